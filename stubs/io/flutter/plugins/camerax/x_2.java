// Stand-in for a Flutter plugin's glue (camerax): the reply of a Flutter-API send, handed on to its callback.
package io.flutter.plugins.camerax;

public class x_2 implements J2.b_2 {
    public final int kind;
    public final t_2 callback;

    public x_2(int kind, t_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void a(Object reply) {
        callback.a(reply);
    }
}
