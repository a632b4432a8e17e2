// Stand-in for a Flutter plugin's glue (camerax): a host API result that answers the reply with the value or the error list.
package io.flutter.plugins.camerax;

import java.util.ArrayList;
import java.util.Collections;

public class p_2 implements k0_2 {
    public final i1.a_2 reply;

    public p_2(i1.a_2 reply) {
        this.reply = reply;
    }

    @Override
    public void d(Object value) {
        reply.a(new ArrayList(Collections.singletonList(value)));
    }

    @Override
    public void b(Throwable error) {
        reply.a(I1.i0_2.n(error));
    }
}
