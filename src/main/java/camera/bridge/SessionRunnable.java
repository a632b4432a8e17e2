/*
 * A single Consumer whose callback is chosen by an integer kind fixed at construction. Kind 0
 * releases a surface and its texture. Kinds 1 and 2 close an output and detach its surface from a
 * processor's renderer. Kind 3 records a recording's first error and completes a future. Any other
 * kind releases a provided surface and reports failing result codes to Flutter over a message
 * channel. The untyped target and payload fields hold whatever objects the chosen kind casts them
 * to.
 */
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

import core.SurfaceResult;

import encoder.EncodeException;

import host.ApiOwner;

import io.flutter.plugins.camerax.B0_2;
import io.flutter.plugins.camerax.x_2;

import java.util.ArrayList;
import java.util.Collections;

import messaging.ApiChannel;

import futures.CompleterHandle;

public final class SessionRunnable implements Consumer {
    /**
     * Each kind casts target and payload to its own types, so a mismatched kind and argument pair
     * fails with ClassCastException only when accept runs.
     */
    public final Object target;
    public final int kind;
    public final Object payload;

    public SessionRunnable(
            B0_2 creator,
            Surface surface
    ) {
        // Kind 6 has no case of its own, so it runs the default branch.
        this.kind = 6;
        this.target = creator;
        this.payload = surface;
    }

    // kind selects which of the callbacks below this instance performs
    @Override
    public void accept(Object arg) {
        // Kinds 0 to 3 are explicit; every other value, including 6 from the surface constructor,
        // reaches default.
        switch (this.kind) {
            case 0:
                Surface surface = (Surface) this.payload;
                SurfaceTexture texture = (SurfaceTexture) this.target;
                // Kind 0 ignores arg and releases the surface before its backing texture.
                surface.release();
                texture.release();
                break;
            case 1:
                OutputProcessor processor = (OutputProcessor) this.payload;

                SurfaceOutput output = (SurfaceOutput) this.target;

                output.close();
                // Removing the output from the map also guards the detach: only the first accept
                // for an output gets a surface back, and a repeat finds null and skips the
                // renderer.
                Surface removedSurface = (Surface) processor.outputs.remove(output);
                if (removedSurface != null) {
                    Renderer renderer = processor.renderer;
                    Checks.checkFlag(renderer.state, true);
                    Checks.checkOwner(renderer.owner);
                    renderer.detachSurface(removedSurface, true);
                }
                break;
            case 2:
                SplitOutputProcessor splitProcessor = (SplitOutputProcessor) this.payload;

                SurfaceOutput splitOutput = (SurfaceOutput) this.target;

                splitOutput.close();
                // Same steps as kind 1, applied to a SplitOutputProcessor's map and renderer.
                Surface removedSplitSurface = (Surface) splitProcessor.outputs.remove(splitOutput);
                if (removedSplitSurface != null) {
                    Renderer splitRenderer = splitProcessor.renderer;
                    Checks.checkFlag(splitRenderer.state, true);
                    Checks.checkOwner(splitRenderer.owner);
                    splitRenderer.detachSurface(removedSplitSurface, true);
                }
                break;
            case 3:
                ConfigHolder recording = (ConfigHolder) this.payload;
                CompleterHandle completer = (CompleterHandle) this.target;
                Throwable cause = (Throwable) arg;

                if (recording.errorCause == null) { // only the first error is recorded
                    // EncodeException maps to ERROR_ENCODER; any other throwable, and also null
                    // since instanceof is false for it, maps to ERROR_SOURCE.
                    final RecordingState error = (cause instanceof EncodeException)
                            ? RecordingState.ERROR_ENCODER : RecordingState.ERROR_SOURCE;
                    recording.notifyError(error);
                    // Setting errorCause after notifying makes later errors fail the null test
                    // above, so the completer is set at most once from here.
                    recording.errorCause = cause;
                    recording.reset();
                    completer.set(null);
                }

                break;
            default:
                B0_2 creator = (B0_2) this.target;
                Surface providedSurface = (Surface) this.payload;
                SurfaceResult result = (SurfaceResult) arg;

                // getClass throws NullPointerException on a null creator before the surface is
                // released.
                creator.getClass();

                // The surface is released whatever result code comes back.
                providedSurface.release();

                int code = result.code;
                // Codes 0, 1, 3 and 4 pass silently; code 2 or any unlisted code, such as 7, sends
                // an error message.
                if (code != 0 && code != 1 && code != 3 && code != 4) {
                    final j_2 bindings = creator.b;

                    ApiOwner owner = (ApiOwner) bindings.P;
                    Messenger messenger = (Messenger) bindings.M_3;
                    owner.getClass();
                    SurfaceRequestHandler handler = new SurfaceRequestHandler(5);
                    // The message is a one-element list holding the explained text; any reply goes
                    // to a handler built with argument 5.
                    new ApiChannel(messenger, "dev.flutter.pigeon.SystemServicesFlutterApi.onCameraError", new ValueCodec(), null)
                            .send(new ArrayList<>(Collections.singletonList(explain(code))), new x_2(22, handler));
                }
        }
    }

    /**
     * For code 2 this yields "2: Provided surface could not be used by the camera."; for 7 it
     * yields the unrecognizable-code text prefixed with "7".
     */
    private static String explain(int code) {
        if (code != 2)
            return code + ": Attempt to provide a surface resulted with unrecognizable code.";
        return code + ": Provided surface could not be used by the camera.";
    }

    /**
     * Arguments run payload, kind, target: SurfaceRequestHandler passes (surface, 0, texture),
     * which places them where case 0 casts them.
     */
    public SessionRunnable(Object payload, int kind, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }
}
