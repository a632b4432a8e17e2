// Stand-in for CameraX video (media): the recording whose first error is kept; records notifications and resets.
package media;

public class ConfigHolder {
    public Throwable errorCause;
    public RecordingState notified;
    public int resetCount;

    public void notifyError(RecordingState state) {
        notified = state;
    }

    public void reset() {
        resetCount++;
    }
}
