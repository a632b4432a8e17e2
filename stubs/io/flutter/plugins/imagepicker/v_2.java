// Stand-in for a Flutter plugin's glue (imagepicker): its pigeon codec, the standard message codec.
package io.flutter.plugins.imagepicker;

public class v_2 extends channel.DefaultMessageCodec {
    public static final v_2 d = new v_2();
}
