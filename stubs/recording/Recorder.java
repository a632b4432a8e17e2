// Stand-in for CameraX video (androidx.camera.video): the recorder's surface request handling.
package recording;

import androidx.camera.core.impl.b1_2;
import app.camera.TaskDispatcher;
import capture.SurfaceRequest;
import common.Camera2Logger;
import encoder.EncoderFactory;
import encoder.MediaEncoder;
import encoder.ObservableState;
import executors.SequentialExecutor;
import media.EncoderProfilesData;

import java.util.concurrent.Executor;

public class Recorder {
    public final EncoderFactory encoderProvider;
    public final Executor executor;
    public final SequentialExecutor sequentialExecutor;
    public final ObservableState mediaSpecSource = new ObservableState();
    public EncoderProfilesData encoderProfiles;
    public SurfaceRequest pendingSurfaceRequest;
    public b1_2 pendingTimebase;
    public VideoEncoderSession encoderSession;
    public MediaEncoder videoEncoder;
    public boolean persistentRecording;

    public Recorder(EncoderFactory encoderProvider, Executor executor) {
        this.encoderProvider = encoderProvider;
        this.executor = executor;
        this.sequentialExecutor = new SequentialExecutor(executor);
        this.encoderSession = new VideoEncoderSession(encoderProvider, sequentialExecutor, executor);
    }

    public static Object currentValue(Object source) {
        return ((ObservableState) source).currentState;
    }

    // A persistent recording in progress makes a held request be set up again.
    public boolean shouldReconfigure() {
        return persistentRecording;
    }

    public void onSurfaceRequest(SurfaceRequest request, b1_2 timebase, boolean setUpVideo) {
        if (request.isServiced()) {
            Camera2Logger.warn("Recorder", "Ignore the SurfaceRequest since it is already served.");
            return;
        }
        if (setUpVideo) {
            sequentialExecutor.execute(new TaskDispatcher(new RecorderSurfaceCallback(this), request, timebase, 10));
        }
    }
}
