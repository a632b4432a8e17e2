// Stand-in for a Flutter plugin's glue (camerax): its pigeon codec, the standard message codec.
package io.flutter.plugins.camerax;

public class O_2 extends channel.DefaultMessageCodec {
    public static final O_2 d = new O_2();
}
