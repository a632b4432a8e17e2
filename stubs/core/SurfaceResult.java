// Stand-in for CameraX (androidx.camera.core): the result of a provided surface.
package core;

public class SurfaceResult {
    public final int code;

    public SurfaceResult(int code) {
        this.code = code;
    }
}
