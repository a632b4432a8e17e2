// Stand-in for CameraX video (androidx.camera.video): one video encoder with the surface request it serves.
package recording;

import capture.SurfaceRequest;
import com.google.common.util.concurrent.ListenableFuture;
import encoder.EncoderFactory;
import encoder.MediaEncoder;
import executors.SequentialExecutor;
import futures.CompleterHandle;

import java.util.concurrent.Executor;

public class VideoEncoderSession {
    public final EncoderFactory encoderProvider;
    public final SequentialExecutor sequentialExecutor;
    public final Executor executor;
    public SessionState state = SessionState.NOT_INITIALIZED;
    public SurfaceRequest surfaceRequest;
    public ListenableFuture readyFuture;
    public ListenableFuture releasedFuture;
    public CompleterHandle readyCompleter;
    public CompleterHandle releasedCompleter;
    public MediaEncoder videoEncoder;

    public VideoEncoderSession(EncoderFactory encoderProvider, SequentialExecutor sequentialExecutor, Executor executor) {
        this.encoderProvider = encoderProvider;
        this.sequentialExecutor = sequentialExecutor;
        this.executor = executor;
    }
}
