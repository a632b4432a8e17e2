// Stand-in for CameraX (androidx.camera.core): the camera selector, a set of camera filters.
package cameracore;

import androidx.camera.core.impl.s0_2;

import java.util.LinkedHashSet;
import java.util.List;

public class LensSelector {
    public final LinkedHashSet filters;

    public LensSelector(LinkedHashSet filters) {
        this.filters = filters;
    }

    // Each filter narrows what the one before it kept.
    public List filter(List cameras) {
        List kept = cameras;
        for (Object filter : filters) {
            kept = ((s0_2) filter).filter(kept);
        }
        return kept;
    }
}
