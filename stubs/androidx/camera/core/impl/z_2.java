// Stand-in for CameraX (androidx.camera.core.impl): the capture result of one frame.
package androidx.camera.core.impl;

import options.CaptureOptions;

public class z_2 {
    public v_2 afState = v_2.UNKNOWN;
    public t_2 aeState = t_2.UNKNOWN;
    public x_2 awbState = x_2.UNKNOWN;
    public y_2 flashState = y_2.UNKNOWN;
    public a1_2 tagBundle = new a1_2();
    public long timestamp = -1;
    public CaptureOptions options;

    public void b(CaptureOptions options) {
        this.options = options;
    }

    public a1_2 c() {
        return tagBundle;
    }

    public long d() {
        return timestamp;
    }

    public y_2 i() {
        return flashState;
    }

    public v_2 n() {
        return afState;
    }

    public t_2 q() {
        return aeState;
    }

    public x_2 f() {
        return awbState;
    }
}
