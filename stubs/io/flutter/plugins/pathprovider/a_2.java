// Stand-in for a Flutter plugin's glue (path_provider): the handler of one api channel, picked by index.
package io.flutter.plugins.pathprovider;

import java.util.ArrayList;

public class a_2 implements J2.c_2 {
    private final e_2 api;
    private final int index;

    public a_2(e_2 api, int index) {
        this.api = api;
        this.index = index;
    }

    @Override
    public void c(Object message, i1.a_2 reply) {
        ArrayList wrapped = new ArrayList();
        try {
            Object result;
            switch (index) {
                case 0: result = api.getTemporaryPath(); break;
                case 1: result = api.getApplicationSupportPath(); break;
                case 2: result = api.getApplicationDocumentsPath(); break;
                case 3: result = api.getApplicationCachePath(); break;
                case 4: result = api.getExternalStoragePath(); break;
                case 5: result = api.getExternalCachePaths(); break;
                default: result = api.getExternalStoragePaths(((ArrayList) message).get(0)); break;
            }
            wrapped.add(0, result);
        } catch (Throwable t) {
            wrapped = I1.i0_2.n(t);
        }
        reply.a(wrapped);
    }
}
