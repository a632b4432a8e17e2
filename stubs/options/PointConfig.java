// Stand-in for CameraX (androidx.camera.core.impl): a point config, kept also in the state fields it is read through.
package options;

import state.HandlerState;

public class PointConfig extends HandlerState {
    public final CameraPoint point;
    public final ZoomRange zoom;
    public final ExposureRange exposure;
    public final int flags;

    public PointConfig(CameraPoint point, ZoomRange zoom, ExposureRange exposure, int flags) {
        super(point, zoom, exposure, flags);
        this.point = point;
        this.zoom = zoom;
        this.exposure = exposure;
        this.flags = flags;
    }
}
