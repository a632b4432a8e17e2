/*
 * Camera info for one camera. Lens facing and the exposure snapshot are fixed at construction and
 * returned as given. The two A_2 holders are created once and handed out by reference, so every
 * caller gets the same instance. camera2Info wraps this object.
 */
package app.camera;

import androidx.camera.core.impl.H_2;
import androidx.lifecycle.A_2;
import cameracore.ExposureSnapshot;
import interop.Camera2Info;

/** The Camera2 camera info: lens facing, exposure state, state and zoom LiveData, and its Camera2 view. */
public class Camera2InfoImpl implements H_2 {
    /**
     * Built during field initialization with this instance, which runs before the constructor has
     * assigned lensFacing and exposure.
     */
    public final Camera2Info camera2Info = new Camera2Info(this);
    private final int lensFacing;
    private final ExposureSnapshot exposure;
    private final A_2 cameraState = new A_2();
    private final A_2 zoomState = new A_2();

    public Camera2InfoImpl(int lensFacing, ExposureSnapshot exposure) {
        this.lensFacing = lensFacing;
        this.exposure = exposure;
    }

    @Override
    public H_2 b() {
        return this;
    }

    @Override
    public int lensFacing() {
        return lensFacing;
    }

    @Override
    public ExposureSnapshot exposureSnapshot() {
        return exposure;
    }

    @Override
    public A_2 cameraStateData() {
        // The same instance on every call, so anything stored through one caller is seen by all.
        return cameraState;
    }

    @Override
    public A_2 zoomStateData() {
        return zoomState;
    }
}
