// Stand-in for CameraX video (androidx.camera.video): keeps the session's ready (0) or released (1) completer.
package recording;

import futures.CompleterHandle;
import futures.CompleterResolver;

public class SessionResolver implements CompleterResolver {
    public final VideoEncoderSession session;
    public final int kind;

    public SessionResolver(VideoEncoderSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public String openCaptureSession(CompleterHandle completer) {
        if (kind == 0) {
            session.readyCompleter = completer;
            return "ReadyToReleaseFuture " + session;
        }
        session.releasedCompleter = completer;
        return "ReleasedFuture " + session;
    }
}
