// Stand-in for CameraX video (androidx.camera.video.internal.encoder): the encoder's internal states.
package encoder;

public enum EncoderState {
    CONFIGURED, STARTED, PAUSED, STOPPING, PENDING_START, PENDING_START_PAUSED, PENDING_RELEASE, ERROR, RELEASED
}
