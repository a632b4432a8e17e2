// Stand-in for a Flutter plugin's glue (camerax): its pigeon codec, the standard message codec.
package io.flutter.plugins.camerax;

public class z_2 extends channel.DefaultMessageCodec {
    public static final z_2 d = new z_2();
}
