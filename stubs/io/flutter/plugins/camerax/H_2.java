// Stand-in for a Flutter plugin's glue (camerax): its pigeon codec, the standard message codec.
package io.flutter.plugins.camerax;

public class H_2 extends channel.DefaultMessageCodec {
    public static final H_2 d = new H_2();
}
