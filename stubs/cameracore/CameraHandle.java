// Stand-in for CameraX (androidx.camera.core): a bound camera, with its info and control.
package cameracore;

public class CameraHandle {
    public final CameraDetails cameraInfo;
    public final Object cameraControl;

    public CameraHandle(CameraDetails cameraInfo, Object cameraControl) {
        this.cameraInfo = cameraInfo;
        this.cameraControl = cameraControl;
    }
}
