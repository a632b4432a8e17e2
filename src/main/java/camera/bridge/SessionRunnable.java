package camera.bridge;

import surface.OutputProcessor;
import surface.Renderer;
import surface.SurfaceOutput;

import split.SplitOutputProcessor;

import checks.Checks;

import transport.Messenger;
import transport.ValueCodec;

import media.ConfigHolder;
import media.RecordingState;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.impl.j_2;

import callback.Consumer;

import core.OutputEvent;
import core.SurfaceResult;

import encoder.EncodeException;

import host.ApiOwner;

import io.flutter.plugins.camerax.B0_2;
import io.flutter.plugins.camerax.x_2;

import java.util.ArrayList;
import java.util.Collections;

import messaging.ApiChannel;

import futures.CompleterHandle;

/**
 * The same class covers several callbacks. The meaning of target and payload depends on kind, and
 * the casts in accept fail if they were built for a different kind.
 */
public final class SessionRunnable implements Consumer {
    public final Object target;
    public final int kind;
    public final Object payload;

    /**
     * This constructor always uses kind 6, which is handled by the default branch.
     */
    public SessionRunnable(
            B0_2 creator,
            Surface surface
    ) {
        this.kind = 6;
        this.target = creator;
        this.payload = surface;
    }

    // kind selects which of the callbacks below this instance performs
    @Override
    public void accept(Object arg) {
        switch (this.kind) {
            case 0:
                Surface surface = (Surface) this.payload;
                SurfaceTexture texture = (SurfaceTexture) this.target;
                SurfaceResult r = (SurfaceResult) arg;

                // The Surface wrapping the texture is released before the texture it draws into.
                surface.release();
                texture.release();
                break;
            case 1:
                OutputProcessor processor = (OutputProcessor) this.payload;

                SurfaceOutput out0 = (SurfaceOutput) this.target;
                OutputEvent event0 = (OutputEvent) arg;

                out0.close();
                // The renderer is detached only if the output was still mapped, so a repeated
                // event for the same output does not detach it twice.
                Surface removed0 = (Surface) processor.outputs.remove(out0);
                if (removed0 != null) {
                    Renderer renderer0 = processor.renderer;
                    // The renderer's state and owner are checked before its surface is detached.
                    Checks.checkFlag(renderer0.state, true);
                    Checks.checkOwner(renderer0.owner);
                    renderer0.detachSurface(removed0, true);
                }
                break;
            case 2:
                SplitOutputProcessor splitProcessor = (SplitOutputProcessor) this.payload;

                SurfaceOutput out1 = (SurfaceOutput) this.target;
                OutputEvent event1 = (OutputEvent) arg;

                out1.close();
                Surface removed1 = (Surface) splitProcessor.outputs.remove(out1);
                if (removed1 != null) {
                    Renderer renderer1 = splitProcessor.renderer;
                    Checks.checkFlag(renderer1.state, true);
                    Checks.checkOwner(renderer1.owner);
                    renderer1.detachSurface(removed1, true);
                }
                break;
            case 3:
                ConfigHolder instance0 = (ConfigHolder) this.payload;
                CompleterHandle completer = (CompleterHandle) this.target;
                Throwable t = (Throwable) arg;

                if (instance0.errorCause == null) { // only the first error is recorded
                    final RecordingState error = (t instanceof EncodeException)
                            ? RecordingState.ERROR_ENCODER : RecordingState.ERROR_SOURCE;
                    instance0.notifyError(error);
                    instance0.errorCause = t;
                    // The cause is stored before reset. Any later error sees a non-null cause and
                    // is ignored.
                    instance0.reset();
                    completer.set(null);
                }

                break;
            default:
                B0_2 creator = (B0_2) this.target;
                Surface surface1 = (Surface) this.payload;
                SurfaceResult r4 = (SurfaceResult) arg;

                creator.getClass();

                // The surface is released for every result code, including those that are not
                // reported.
                surface1.release();

                int res = r4.code;
                // Codes 0, 1, 3 and 4 send nothing. Any other code is sent to Flutter as an
                // onCameraError message.
                if (res != 0 && res != 1 && res != 3 && res != 4) {
                    final j_2 bindings = creator.b;

                    ApiOwner owner = (ApiOwner) bindings.P;
                    Messenger messenger = (Messenger) bindings.M_3;
                    owner.getClass();
                    SurfaceRequestHandler handler = new SurfaceRequestHandler(5);
                    new ApiChannel(messenger, "dev.flutter.pigeon.SystemServicesFlutterApi.onCameraError", new ValueCodec(), null)
                            .send(new ArrayList<>(Collections.singletonList(explain(res))), new x_2(22, handler));
                }
        }
    }

    private static String explain(int i) {
        // Only code 2 has a specific message. For example, 7 yields "7: Attempt to provide a
        // surface resulted with unrecognizable code."
        if (i != 2)
            return i + ": Attempt to provide a surface resulted with unrecognizable code.";
        return i + ": Provided surface could not be used by the camera.";
    }

    public SessionRunnable(Object payload, int kind, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }
}
