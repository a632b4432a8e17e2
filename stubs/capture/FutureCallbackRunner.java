// Stand-in for CameraX video (androidx.camera.video): the recorder's callback for a configured video encoder.
package capture;

import async.FutureCallback;
import checks.Preconditions;
import common.Camera2Logger;
import encoder.MediaEncoder;
import recording.Recorder;
import recording.RecorderSurfaceCallback;
import recording.VideoEncoderSession;

public class FutureCallbackRunner implements FutureCallback {
    public final RecorderSurfaceCallback callback;
    public final int kind;
    public final VideoEncoderSession session;

    public FutureCallbackRunner(RecorderSurfaceCallback callback, int kind, VideoEncoderSession session) {
        this.callback = callback;
        this.kind = kind;
        this.session = session;
    }

    @Override
    public void onSuccess(Object result) {
        Camera2Logger.debug("Recorder", "VideoEncoder is created. " + result);
        if (result == null) {
            return;
        }
        Recorder recorder = (Recorder) callback.owner;
        Preconditions.checkState("Session changed while configuring", recorder.encoderSession == session);
        recorder.videoEncoder = (MediaEncoder) result;
    }

    @Override
    public void onFailure(Throwable t) {
        Camera2Logger.debug("Recorder", "VideoEncoder Setup error: " + t);
    }
}
