package app.camera;

import bridge.FetchTask;
import checks.Preconditions;
import futures.CompleterHandle;
import futures.CompleterResolver;
import params.SessionParams;
import session.CaptureSessionException;
import session.SessionHolder;

import java.util.List;

public final class SessionOpenCallback implements CompleterResolver {
    public final CaptureSessionState processor;
    public final List outputs;
    public final SessionHolder sessionHolder;
    public final SessionParams config;

    public SessionOpenCallback(CaptureSessionImpl captureSession, List list, SessionHolder holder, SessionParams params) {
        this.processor = captureSession;
        this.outputs = list;
        this.sessionHolder = holder;
        this.config = params;
    }

    @Override
    public final String openCaptureSession(CompleterHandle completerHandle) throws androidx.camera.core.impl.b0_2, CaptureSessionException {
        CaptureSessionState processor = this.processor;
        List outputs = this.outputs;
        SessionHolder sessionHolder = this.sessionHolder;
        SessionParams config = this.config;
        // Surface preparation and storing the completer happen under one lock, so concurrent opens
        // cannot interleave.
        synchronized (processor.lock) {
            processor.prepareSurfaces(outputs);
            // The completer can be set only once. A second open on the same session fails here
            // before the holder callback runs.
            Preconditions.checkState("The openCaptureSessionCompleter can only set once!", processor.openCompleter == null);
            processor.openCompleter = completerHandle;
            ((FetchTask) sessionHolder.callback).apply(config);
            // The returned string serves only as a label for the completer.
            return "openCaptureSession[session=" + processor + "]";
        }
    }
}
