// Stand-in for CameraX (androidx.camera.core): a camera state's error.
package cameracore;

public class CameraStatusError {
    public final int code;

    public CameraStatusError(int code) {
        this.code = code;
    }
}
