// Stand-in for CameraX (androidx.camera.core.impl): the session config base builder with its capture callbacks.
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

public class N0_2 {
    public final CaptureBuilder b = new CaptureBuilder();
    public final List<n_2> e = new ArrayList<>();

    // The capture config builder: the callbacks of its repeating captures.
    public static class CaptureBuilder {
        public final List<n_2> f = new ArrayList<>();
    }
}
