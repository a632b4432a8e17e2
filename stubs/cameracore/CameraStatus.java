// Stand-in for CameraX (androidx.camera.core): a camera state, its type and error (or null).
package cameracore;

public class CameraStatus {
    public final CameraStateType type;
    public final CameraStatusError error;

    public CameraStatus(CameraStateType type, CameraStatusError error) {
        this.type = type;
        this.error = error;
    }
}
