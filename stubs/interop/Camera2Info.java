// Stand-in for CameraX (androidx.camera.camera2.interop): the Camera2 view of a camera info.
package interop;

public class Camera2Info {
    public final Object cameraInfoImpl;

    public Camera2Info(Object cameraInfoImpl) {
        this.cameraInfoImpl = cameraInfoImpl;
    }
}
