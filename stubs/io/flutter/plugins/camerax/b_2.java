// Stand-in for a Flutter plugin's glue (camerax): the size host api's holder of the instance manager and proxy.
package io.flutter.plugins.camerax;

public class b_2 {
    public final y0_2 b;
    public final d2.a_2 c;

    public b_2(y0_2 instanceManager, d2.a_2 proxy) {
        this.b = instanceManager;
        this.c = proxy;
    }
}
