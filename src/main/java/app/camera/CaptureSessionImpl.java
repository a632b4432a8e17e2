package app.camera;

/** The capture session; its state and logic are those of CaptureSessionState. */
public class CaptureSessionImpl extends CaptureSessionState {
}
