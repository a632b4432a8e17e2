// Stand-in for CameraX (androidx.camera.core): the app's screen flash UI.
package control;

import capture.ScreenFlashListener;

public interface ScreenFlashHandler {
    void apply(long expirationTimeMillis, ScreenFlashListener listener);
}
