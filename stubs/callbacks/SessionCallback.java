// Stand-in for CameraX video (androidx.camera.video.internal): the video encoder session's own configure callback.
package callbacks;

import async.FutureCallback;
import common.Camera2Logger;
import recording.SessionState;
import recording.VideoEncoderSession;

public class SessionCallback implements FutureCallback {
    public final int kind;
    public final VideoEncoderSession session;

    public SessionCallback(int kind, VideoEncoderSession session) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public void onSuccess(Object result) {
    }

    // A failed configure ends the session at once.
    @Override
    public void onFailure(Throwable t) {
        Camera2Logger.warn("VideoEncoderSession", "VideoEncoder configuration failed. " + t);
        session.state = SessionState.RELEASED;
        session.surfaceRequest = null;
        session.readyCompleter.set(null);
        session.releasedCompleter.set(null);
    }
}
