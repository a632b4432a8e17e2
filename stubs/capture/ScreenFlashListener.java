// Stand-in for CameraX (androidx.camera.core): told when the screen flash UI is applied.
package capture;

public interface ScreenFlashListener {
    void onCompleted();
}
