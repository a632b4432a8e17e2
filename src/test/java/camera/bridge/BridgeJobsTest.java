/*
 * Robolectric tests that drive small camera-bridge jobs through their callbacks and check what
 * they leave behind: options applied, outputs detached, only the first error handled, surface
 * result codes reported, a surface provided through a shadowed SurfaceTexture, and frames kept in
 * bounded queues. Each test builds its own fixtures. The only shared state is the static log and
 * surface in the ST shadow, and only provideSurface uses them.
 */
package camera.bridge;

import static media.RecordingState.*;
import static org.junit.Assert.*;

import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;
import androidx.camera.core.impl.*;
import app.camera.PluginHost;
import camera.pigeon.*;
import cameracore.FrameImage;
import core.*;
import futures.*;
import java.util.*;
import media.ConfigHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.annotation.Config;
import org.webrtc.EglThread;
import surface.*;

@RunWith(RobolectricTestRunner.class)
public class BridgeJobsTest {
    /**
     * Records buffer sizing, GL detach and release into log. The release entry also records
     * whether s is still valid at that moment, so a test can see that the surface was already
     * released when the texture was.
     */
    @Implements(SurfaceTexture.class)
    public static class ST {
        /**
         * Static and never reset, so every test run under this shadow would see earlier entries;
         * only provideSurface uses it.
         */
        static String log = "";
        static Surface s;
        @Implementation protected void setDefaultBufferSize(int w, int h) { log += w + "x" + h; }
        @Implementation protected void detachFromGLContext() { log += " detach"; }
        @Implementation protected void release() { log += " release" + s.isValid(); }
    }

    /**
     * Returns a fresh, valid Surface over a texture, so a test can check isValid() afterwards to
     * see whether the code under test released it.
     */
    static Surface sf() { return new Surface(new SurfaceTexture(0)); }

    /**
     * The delegate is expected to report id 0, pass the applied options through to the wrapped
     * object, and read its session state and timestamp (7, compared as 7L) from that object.
     */
    @Test
    public void cameraDelegate() {
        var r = new z_2();
        var d = new CameraDelegate(r);
        var o = new options.CaptureOptions();
        r.timestamp = 7;
        d.applyOptions(o);
        assertEquals(List.of(0, o, r.tagBundle, 7L), List.of(d.getId(), r.options, d.getSessionState(), d.getTimestamp()));
    }

    /**
     * Shared check for both output processors. It registers a surface for a new output, then
     * delivers two output events. Afterwards the output must be closed, the map emptied and the
     * surface detached exactly once.
     */
    static void detach(int kind, Object proc, Map<SurfaceOutput, Object> m, Renderer r) {
        var o = new SurfaceOutput();
        var s = sf();
        m.put(o, s);
        r.state.set(true);
        r.owner = Thread.currentThread();
        var sr = new SessionRunnable(proc, kind, o);
        // Two identical events are sent, and the one-element detached list shows that the second
        // event must not detach again.
        for (int k = 0; k < 2; k++) sr.accept(new OutputEvent());
        assertEquals(List.of(true, true, List.of(s)), List.of(o.closed, m.isEmpty(), r.detached));
    }

    @Test
    public void outputsDetach() {
        var p = new OutputProcessor();
        var q = new split.SplitOutputProcessor();
        detach(1, p, p.outputs, p.renderer);
        detach(2, q, q.outputs, q.renderer);
    }

    /**
     * For each case the first failure decides the outcome: an EncodeException gives ERROR_ENCODER
     * and any other exception gives ERROR_SOURCE. The later Error must change nothing, leaving one
     * reset and the completer's future done.
     */
    @Test
    public void firstErrorOnly() {
        for (Object[] t : new Object[][] {{new encoder.EncodeException(), ERROR_ENCODER}, {new Exception(), ERROR_SOURCE}}) {
            var h = new ConfigHolder();
            var c = new CompleterHandle(new CallbackFuture());
            var r = new SessionRunnable(h, 3, c);
            r.accept(t[0]);
            r.accept(new Error());
            assertEquals(List.of(t[1], t[0], 1, true), List.of(h.notified, h.errorCause, h.resetCount, c.future.isDone()));
        }
    }

    /**
     * Codes 0, 1, 3 and 4 send nothing to Dart; only 2 and 7 reach onCameraError. Code 7 is
     * reported with the message for an unrecognisable code. Every code, reported or not, must
     * leave the surface released.
     */
    @Test
    public void resultCodes() {
        var m = new engine.EngineExecutor();
        var sent = new ArrayList<Object>();
        // Decodes each message sent to Dart and records it, so the final assertion sees exactly
        // the errors that were reported.
        m.setMessageHandler("dev.flutter.pigeon.SystemServicesFlutterApi.onCameraError", (b, r) -> sent.add(new transport.ValueCodec().decodeMessage(b)));
        var j = new j_2();
        j.M_3 = m;
        j.P = new host.ApiOwner();
        for (int c : new int[] {0, 1, 2, 3, 4, 7}) {
            var s = sf();
            new SessionRunnable(new io.flutter.plugins.camerax.B0_2(j), s).accept(new SurfaceResult(c));
            assertFalse(s.isValid());
        }
        assertEquals(List.of(List.of("2: Provided surface could not be used by the camera."),
                List.of("7: Attempt to provide a surface resulted with unrecognizable code.")), sent);
    }

    /**
     * The buffer is sized 640x480 and detached as soon as the result arrives, while the surface is
     * still valid. The texture release runs only after the main looper is idled, by which point
     * the surface is already invalid.
     */
    @Test @Config(shadows = ST.class) // and kind 0
    public void provideSurface() {
        var q = new capture.SurfaceRequest(new Size(640, 480));
        var h = new SurfaceRequestHandler(8);
        h.provideSurface(q);
        ST.s = q.surface;
        q.reportResult(0);
        assertEquals("640x480 detach" + true, ST.log + q.surface.isValid());
        // Runs the release posted to the main looper; without this the log would stop at detach.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("640x480 detach releasefalse", ST.log);
        var t = new EglThread();
        // With refCount 2, the first onRelease must return false and the second true.
        t.refCount = 2;
        assertEquals(List.of(false, true), List.of(h.onRelease(t), h.onRelease(t)));
    }

    /**
     * With capacity 2, adding a third frame closes the oldest (a) and keeps b and c.
     * removeLastItem then returns b before c, and an empty queue throws. A capacity-1 queue with a
     * null host replaces b with c without closing b.
     */
    @Test
    public void frameQueue() {
        FrameImage a = new FrameImage(null), b = new FrameImage(null), c = new FrameImage(null);
        var q = new CameraApiHandler(2, new PluginHost(0));
        for (FrameImage f : List.of(a, b, c)) q.addToQueue(f);
        assertEquals(List.of(1, 0, b, c, true), List.of(a.closeCount, b.closeCount, q.removeLastItem(), q.removeLastItem(), q.isEmpty()));
        assertThrows(NoSuchElementException.class, q::removeLastItem);
        var n = new CameraApiHandler(1, (PluginHost) null);
        for (FrameImage f : List.of(b, c)) n.addToQueue(f);
        assertEquals(List.of(0, c), List.of(b.closeCount, n.removeLastItem()));
    }

    /**
     * Builds a frame whose metadata carries the given AF state, with AE and AWB either converged
     * or unknown.
     */
    static FrameImage frame(v_2 f, boolean e, boolean w) {
        var r = new z_2();
        r.afState = f;
        r.aeState = e ? t_2.CONVERGED : t_2.UNKNOWN;
        r.awbState = w ? x_2.CONVERGED : x_2.UNKNOWN;
        return new FrameImage(new CameraDelegate(r));
    }

    /**
     * Only frames with a focused AF state and converged AE and AWB are queued, in arrival order.
     * Each rejected frame is closed once, and accepted frames stay open. Calling addToQueue
     * directly on this handler must throw NullPointerException.
     */
    @Test
    public void focusedFrames() {
        var h = new FocusedFrameHandler(5, new PluginHost(0));
        FrameImage ok = frame(v_2.LOCKED_FOCUSED, true, true), ok2 = frame(v_2.PASSIVE_FOCUSED, true, true);
        var bad = List.of(frame(v_2.UNKNOWN, true, true), frame(v_2.LOCKED_FOCUSED, false, true), frame(v_2.LOCKED_FOCUSED, true, false));
        for (FrameImage f : List.of(ok, bad.get(0), ok2, bad.get(1), bad.get(2))) h.submitIfFocused(f);
        assertEquals(List.of(ok, ok2, true, 0), List.of(h.removeLastItem(), h.removeLastItem(), h.isEmpty(), ok.closeCount));
        for (FrameImage f : bad) assertEquals(1, f.closeCount);
        assertThrows(NullPointerException.class, () -> h.addToQueue(ok));
    }
}
