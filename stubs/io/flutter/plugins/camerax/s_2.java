// Stand-in for a Flutter plugin's glue (camerax): the handler of one CameraHost channel, picked by index.
package io.flutter.plugins.camerax;

import java.util.ArrayList;

public class s_2 implements J2.c_2 {
    private final c_2 api;
    private final int index;

    public s_2(c_2 api, int index) {
        this.api = api;
        this.index = index;
    }

    @Override
    public void c(Object message, i1.a_2 reply) {
        ArrayList wrapped = new ArrayList();
        Number number = (Number) ((ArrayList) message).get(0);
        try {
            Long cameraId = number == null ? null : number.longValue();
            wrapped.add(0, index == 0 ? api.getCameraInfo(cameraId) : api.getCameraControl(cameraId));
        } catch (Throwable t) {
            wrapped = I1.i0_2.n(t);
        }
        reply.a(wrapped);
    }
}
