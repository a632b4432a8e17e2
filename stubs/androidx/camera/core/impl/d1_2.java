// Stand-in for CameraX (androidx.camera.core.impl): the builder of a capture result.
package androidx.camera.core.impl;

import capture.CaptureResult;

import java.util.ArrayList;
import java.util.List;

public class d1_2 {
    private final String tag;
    private final List<Object> callbacks = new ArrayList<>();

    public d1_2(String tag) {
        this.tag = tag;
    }

    public d1_2 h(Object callback) {
        callbacks.add(callback);
        return this;
    }

    public CaptureResult a() {
        return new CaptureResult(tag, new ArrayList<>(callbacks));
    }
}
