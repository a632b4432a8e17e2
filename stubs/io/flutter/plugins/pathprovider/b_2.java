// Stand-in for a Flutter plugin's glue (pathprovider): its pigeon codec, the standard message codec.
package io.flutter.plugins.pathprovider;

public class b_2 extends channel.DefaultMessageCodec {
    public static final b_2 d = new b_2();
}
