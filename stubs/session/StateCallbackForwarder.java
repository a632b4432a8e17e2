// Stand-in for CameraX camera2 (androidx.camera.camera2.internal.compat): hands session events to the wrapped state callback.
package session;

import android.hardware.camera2.CameraCaptureSession;

public class StateCallbackForwarder {
    public final CameraCaptureSession.StateCallback callback;

    public StateCallbackForwarder(CameraCaptureSession.StateCallback callback) {
        this.callback = callback;
    }
}
