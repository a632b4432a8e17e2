// Stand-in for CameraX (androidx.camera.core): the surface request as the recorder sees it.
package capture;

import android.util.Size;

public class SurfaceRequest extends core.SurfaceRequest {
    private boolean declined;

    public SurfaceRequest(Size resolution) {
        super(resolution);
    }

    public boolean isServiced() {
        return surface != null || declined;
    }

    public boolean willNotProvideSurface() {
        if (isServiced()) {
            return false;
        }
        declined = true;
        return true;
    }
}
