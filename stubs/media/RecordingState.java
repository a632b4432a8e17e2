// Stand-in for CameraX video (media): the recording error kinds.
package media;

public enum RecordingState {
    ERROR_ENCODER, ERROR_SOURCE
}
