// Stand-in for CameraX (androidx.camera.core): the camera state's type.
package cameracore;

public enum CameraStateType {
    CLOSED, CLOSING, OPEN, OPENING, PENDING_OPEN
}
