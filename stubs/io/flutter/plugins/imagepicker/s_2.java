// Stand-in for a Flutter plugin's glue (image_picker): the handler of one api channel, picked by index.
package io.flutter.plugins.imagepicker;

import java.util.ArrayList;

public class s_2 implements J2.c_2 {
    private final m_2 api;
    private final int index;

    public s_2(m_2 api, int index) {
        this.api = api;
        this.index = index;
    }

    @Override
    public void c(Object message, i1.a_2 reply) {
        ArrayList wrapped = new ArrayList();
        ArrayList args = (ArrayList) message;
        try {
            Object result;
            switch (index) {
                case 0: result = api.pickImages(args.get(0), args.get(1), args.get(2)); break;
                case 1: result = api.pickVideos(args.get(0), args.get(1), args.get(2)); break;
                case 2: result = api.pickMedia(args.get(0), args.get(1)); break;
                default: result = api.retrieveLostResults(); break;
            }
            wrapped.add(0, result);
        } catch (Throwable t) {
            wrapped = I1.i0_2.n(t);
        }
        reply.a(wrapped);
    }
}
