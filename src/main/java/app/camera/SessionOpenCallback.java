/*
 * Carries out the open step of a capture session. Once it is handed a completer, it prepares the
 * output surfaces, stores the completer as the session's single open completer and passes the
 * session parameters to the holder's callback, all under the session lock. It then returns a text
 * label that names the session.
 */
package app.camera;

import checks.Preconditions;
import futures.CompleterHandle;
import futures.CompleterResolver;
import params.SessionParams;
import session.CaptureSessionException;
import session.SessionHolder;

import java.util.List;

public final class SessionOpenCallback implements CompleterResolver {
    public final CaptureSessionState captureSession;
    public final List outputs;
    public final SessionHolder sessionHolder;
    public final SessionParams config;

    public SessionOpenCallback(CaptureSessionImpl captureSession, List outputs, SessionHolder holder, SessionParams params) {
        this.captureSession = captureSession;
        this.outputs = outputs;
        this.sessionHolder = holder;
        this.config = params;
    }

    @Override
    public final String openCaptureSession(CompleterHandle completerHandle) throws androidx.camera.core.impl.b0_2, CaptureSessionException {
        synchronized (captureSession.lock) {
            captureSession.prepareSurfaces(outputs);
            // Throws if an open completer is already stored, so a second open cannot quietly
            // overwrite the completer of the first.
            Preconditions.checkState("The openCaptureSessionCompleter can only set once!", captureSession.openCompleter == null);
            captureSession.openCompleter = completerHandle;
            sessionHolder.callback.apply(config);
            return "openCaptureSession[session=" + captureSession + "]";
        }
    }
}
