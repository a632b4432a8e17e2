// Stand-in for CameraX (androidx.camera.core): the exposure state.
package cameracore;

import android.util.Range;
import android.util.Rational;

public class ExposureSnapshot {
    private final Range<Integer> range;
    private final Rational step;

    public ExposureSnapshot(Range<Integer> range, Rational step) {
        this.range = range;
        this.step = step;
    }

    public Range<Integer> compensationRange() {
        return range;
    }

    public Rational compensationStep() {
        return step;
    }
}
