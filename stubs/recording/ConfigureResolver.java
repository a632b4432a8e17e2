// Stand-in for CameraX video (androidx.camera.video): makes the session's video encoder on its sequential executor.
package recording;

import androidx.camera.core.impl.b1_2;
import capture.SurfaceRequest;
import encoder.MediaEncoder;
import futures.CompleterHandle;
import futures.CompleterResolver;
import media.EncoderProfilesData;

public class ConfigureResolver implements CompleterResolver {
    public final VideoEncoderSession session;
    public final SurfaceRequest request;
    public final b1_2 timebase;
    public final EncoderProfilesData profiles;
    public final MediaSpec spec;

    public ConfigureResolver(VideoEncoderSession session, SurfaceRequest request, b1_2 timebase, EncoderProfilesData profiles, MediaSpec spec) {
        this.session = session;
        this.request = request;
        this.timebase = timebase;
        this.profiles = profiles;
        this.spec = spec;
    }

    @Override
    public String openCaptureSession(CompleterHandle completer) {
        // This stub hands the spec straight to the factory and completes once created; CameraX
        // first resolves an encoder config and completes only when the encoder's input surface
        // arrives.
        session.sequentialExecutor.execute(() -> {
            MediaEncoder encoder;
            try {
                encoder = session.encoderProvider.createEncoder(session.executor, spec);
            } catch (RuntimeException e) {
                completer.setException(e);
                return;
            }
            session.videoEncoder = encoder;
            session.state = SessionState.READY;
            completer.set(encoder);
        });
        return "ConfigureVideoEncoderFuture " + session;
    }
}
