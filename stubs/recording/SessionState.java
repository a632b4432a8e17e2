// Stand-in for CameraX video (androidx.camera.video): the states of a video encoder session.
package recording;

public enum SessionState {
    NOT_INITIALIZED, INITIALIZING, PENDING_RELEASE, READY, RELEASED
}
