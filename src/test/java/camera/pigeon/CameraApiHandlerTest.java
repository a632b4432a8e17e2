/*
 * Robolectric tests for CameraApiHandler, which is built here in many constructor shapes:
 * editing-state converter, system channel handler, view link, event stream handler and camera host
 * API. setUp registers fake Dart-side create handlers for several pigeon APIs. Each one records
 * the API name and decoded arguments in sent and replies null, so tests can compare the exact
 * sequence of create messages the handler emits. Objects are registered in, and looked up from, im
 * by numeric id.
 */
package camera.pigeon;

import static org.junit.Assert.*;

import android.util.Range;
import android.util.Rational;
import androidx.camera.core.impl.j_2;
import app.camera.Camera2InfoImpl;
import app.camera.PluginHost;
import cameracore.*;
import channel.*;
import engine.EngineExecutor;
import handlers.ChannelCallHandler;
import io.flutter.plugins.camerax.*;
import java.util.*;
import java.util.function.Function;
import options.*;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import view.HostView;

@RunWith(RobolectricTestRunner.class)
public class CameraApiHandlerTest {
    EngineExecutor ex = new EngineExecutor();
    y0_2 im = new y0_2();
    /**
     * JUnit creates a new test instance per method, so this list holds only the current test's
     * messages.
     */
    List<Object> sent = new ArrayList<>();

    @Before
    public void setUp() {
        DefaultMessageCodec d = new DefaultMessageCodec();
        // Pairs an API name with the codec that decodes its create message. LiveData, CameraState
        // and ExposureState use their own codec fields, and the others use the default codec.
        Object[] apis = {"LiveData", O_2.d, "CameraStateError", d, "CameraState", z_2.d, "ZoomState", d,
                "Camera2CameraInfo", d, "ExposureState", H_2.d};
        for (int i = 0; i < apis.length; i += 2) {
            String a = (String) apis[i];
            DefaultMessageCodec c = (DefaultMessageCodec) apis[i + 1];
            // Each iteration captures its own a and c, so each handler decodes with the codec
            // paired with its name.
            ex.setMessageHandler("dev.flutter.pigeon." + a + "FlutterApi.create", (b, r) -> {
                sent.add(Arrays.asList(a, c.decodeMessage(b)));
                r.reply(null);
            });
        }
    }

    CameraApiHandler api(int kind) { return new CameraApiHandler(ex, im, kind); }
    /**
     * The expected shape of one recorded create message: the API name followed by the decoded
     * argument list.
     */
    static List<Object> m(String api, Object... v) { return Arrays.asList(api, Arrays.asList(v)); }
    static T_2 t(S_2 s) { T_2 t = new T_2(); t.a = s; return t; }
    static B_2 b(A_2 s) { B_2 b = new B_2(); b.a = s; return b; }
    /**
     * Runs r, expects an exception of type c, and returns its message for comparison.
     */
    static <T extends Throwable> String err(Class<T> c, org.junit.function.ThrowingRunnable r) {
        return assertThrows(c, r).getMessage();
    }

    /**
     * toEditingState packs the text and the selection and composing bounds into a map under those
     * key names. fromEditingState puts the three parts of a PointConfig into the handler's fields
     * and its flags into mode.
     */
    @Test
    public void editingState() {
        assertEquals(Map.of("text", "t", "selectionBase", 1, "selectionExtent", 2, "composingBase", 3, "composingExtent", 4),
                CameraApiHandler.toEditingState("t", 1, 2, 3, 4));
        PointConfig p = new PointConfig(new CameraPoint(), new ZoomRange(), new ExposureRange(), 5);
        CameraApiHandler h = CameraApiHandler.fromEditingState(p);
        assertSame(p.point, h.messenger);
        assertSame(p.zoom, h.helper);
        assertSame(p.exposure, h.instanceManager);
        assertEquals(5, h.mode);
    }

    /**
     * Each kind selects a flutter/ system channel and its codec: kinds 1 and 5 use JSON calls, and
     * kinds 4 and 0 use the standard codec. A call sent there must reach the handler's
     * ChannelCallHandler with method and arguments intact, and the reply must be a success
     * envelope holding null.
     */
    @Test
    public void systemChannels() {
        StandardCallCodec j = JsonCallCodec.INSTANCE, s = StandardCallCodec.INSTANCE;
        Object[][] cases = {{1, "scribe", j}, {4, "spellcheck", s}, {5, "textinput", j}, {0, "platform_views", s}};
        for (Object[] c : cases) {
            CameraApiHandler h = new CameraApiHandler(ex, (int) c[0]);
            StandardCallCodec k = (StandardCallCodec) c[2];
            List<?>[] got = {null};
            ex.send("flutter/" + c[1], k.encodeCall("m" + c[1], "x"), r -> got[0] = k.decodeEnvelope(r));
            ChannelCall call = ((ChannelCallHandler) h.helper).lastCall;
            assertEquals("m" + c[1] + "x", call.method + call.arguments);
            assertEquals(Collections.singletonList(null), got[0]);
        }
    }

    /**
     * Linking a view to an existing handler sets references in both directions and turns auto
     * handwriting off on the view, even though it was on.
     */
    @Test
    public void viewLink() {
        HostView v = new HostView(RuntimeEnvironment.getApplication());
        v.setAutoHandwritingEnabled(true);
        CameraApiHandler o = new CameraApiHandler(0, 0), h = new CameraApiHandler(v, null, o);
        assertSame(o, h.messenger);
        assertSame(h, o.instanceManager);
        assertFalse(v.isAutoHandwritingEnabled());
    }

    /**
     * Replays the event channel protocol. A second listen still succeeds, but first cancels the
     * old stream with null arguments, which is why the log shows 'cancel null'. A cancel with no
     * stream gets the 'No active stream to cancel' error. A throwing onListen replies with its
     * message and leaves no active stream. An unknown method gets a null reply.
     */
    @Test
    public void eventStream() {
        StandardCallCodec k = StandardCallCodec.INSTANCE;
        List<String> log = new ArrayList<>();
        RuntimeException[] fail = {null};
        ex.setMessageHandler("ev", new CameraApiHandler(new StreamChannel("ev", k), new EventStreamHandler() {
            public void onListen(Object a, ChannelEventSink s) { log.add("listen " + a); if (fail[0] != null) throw fail[0]; }
            public void onCancel(Object a) { log.add("cancel " + a); }
        }));
        Function<String, Object> call = m -> {
            // Starts as "none" so a missing reply can be told apart from a null reply; a null
            // reply buffer stays null instead of being decoded.
            Object[] r = {"none"};
            ex.send("ev", k.encodeCall(m, "x"), b -> r[0] = b == null ? null : k.decodeEnvelope(b));
            return r[0];
        };
        List<Object> ok = Collections.singletonList(null), none = Arrays.asList("error", "No active stream to cancel", null);
        assertEquals(ok, call.apply("listen"));
        assertEquals(ok, call.apply("listen"));
        assertEquals(ok, call.apply("cancel"));
        assertEquals(none, call.apply("cancel"));
        fail[0] = new RuntimeException("boom");
        assertEquals(Arrays.asList("error", "boom", null), call.apply("listen"));
        assertEquals(none, call.apply("cancel"));
        assertNull(call.apply("other"));
        assertEquals(List.of("listen x", "cancel null", "listen x", "cancel x", "listen x"), log);
    }

    /**
     * Selector 10 filters by lens facing 1 and keeps only id 2, whose info was built with 1.
     * Selector 11 has no facing and returns the ids unchanged, in input order. An invalid facing
     * throws, and nothing is stored under id 12.
     */
    @Test
    public void cameraSelector() {
        CameraApiHandler h = api(0);
        im.a(1L, new Camera2InfoImpl(0, null));
        im.a(2L, new Camera2InfoImpl(1, null));
        h.createCameraSelector(10L, 1L);
        h.createCameraSelector(11L, null);
        assertEquals(List.of(2L), h.filterCameraInfos(10L, List.of(1L, 2L)));
        assertEquals(List.of(2L, 1L), h.filterCameraInfos(11L, List.of(2L, 1L)));
        assertEquals("The specified lens facing is invalid.", err(IllegalArgumentException.class, () -> h.createCameraSelector(12L, -1L)));
        assertNull(im.f(12));
    }

    /**
     * The object under id 2 is got::add, so setting the live data's value must reach it once a
     * lifecycle owner is present. Without an owner, observe throws IllegalStateException.
     */
    @Test
    public void observe() {
        var ld = new Camera2InfoImpl(0, null).cameraStateData();
        List<Object> got = new ArrayList<>();
        im.a(1L, ld);
        im.a(2L, (androidx.lifecycle.B_2) got::add);
        new CameraApiHandler(ex, im, (androidx.lifecycle.LifecycleOwner) () -> null, 0).observe(1L, 2L);
        ld.setValue("v");
        assertEquals(List.of("v"), got);
        assertEquals("LifecycleOwner must be set to observe a LiveData instance.",
                err(IllegalStateException.class, () -> new CameraApiHandler(ex, im, null, 0).observe(1L, 2L)));
    }

    /**
     * Asking twice for the same camera's state live data returns the same id and sends only one
     * create message. Each id resolves to the info's own live data.
     */
    @Test
    public void liveDataIds() {
        Camera2InfoImpl c = new Camera2InfoImpl(0, null);
        im.a(1L, c);
        CameraApiHandler h = api(12);
        Long s = h.getCameraStateLiveData(1L);
        assertEquals(s, h.getCameraStateLiveData(1L));
        Long z = h.getZoomStateLiveData(1L);
        assertSame(c.cameraStateData(), im.f(s));
        assertSame(c.zoomStateData(), im.f(z));
        assertEquals(List.of(m("LiveData", s, t(S_2.CAMERA_STATE)), m("LiveData", z, t(S_2.ZOOM_STATE))), sent);
    }

    /**
     * An unset live data gives null and sends nothing. Once a status carrying error 5 is set, the
     * error is created before the state that refers to it. A zoom snapshot is sent as its two
     * floats, widened to doubles.
     */
    @Test
    public void liveDataValue() {
        var ld = new Camera2InfoImpl(0, null).cameraStateData();
        im.a(1L, ld);
        CameraApiHandler h = api(0);
        assertNull(h.getLiveDataValue(1L, t(S_2.CAMERA_STATE)));
        CameraStatusError e = new CameraStatusError(5);
        ld.setValue(new CameraStatus(CameraStateType.OPEN, e));
        Long s = h.getLiveDataValue(1L, t(S_2.CAMERA_STATE));
        ld.setValue(new ZoomSnapshot(1f, 4f));
        Long z = h.getLiveDataValue(1L, t(S_2.ZOOM_STATE));
        assertSame(ld.d(), im.f(z));
        assertEquals(List.of(m("CameraStateError", im.e(e), 5L), m("CameraState", s, b(A_2.OPEN), im.e(e)),
                m("ZoomState", z, 1.0, 4.0)), sent);
    }

    /**
     * Sending the same status twice creates the status and its error only once. A status without
     * an error sends null in that place. toPigeonCameraState must map every type to the constant
     * of the same name.
     */
    @Test
    public void cameraState() {
        CameraApiHandler h = api(15);
        CameraStatusError e = new CameraStatusError(3);
        CameraStatus s1 = new CameraStatus(CameraStateType.CLOSING, e), s2 = new CameraStatus(CameraStateType.OPEN, null);
        h.sendCameraState(s1, A_2.CLOSING, e, new PluginHost(0));
        h.sendCameraState(s1, A_2.CLOSING, e, new PluginHost(0));
        h.sendCameraState(s2, A_2.OPEN, null, new PluginHost(0));
        assertEquals(List.of(m("CameraStateError", im.e(e), 3L), m("CameraState", im.e(s1), b(A_2.CLOSING), im.e(e)),
                m("CameraState", im.e(s2), b(A_2.OPEN), null)), sent);
        for (CameraStateType t : CameraStateType.values()) {
            assertEquals(t.name(), CameraApiHandler.toPigeonCameraState(t).name());
        }
    }

    /**
     * The id stays the same across calls and refers to the info's camera2Info. An info whose
     * override returns null must throw.
     */
    @Test
    public void camera2InfoId() {
        Camera2InfoImpl c = new Camera2InfoImpl(0, null);
        im.a(1L, c);
        im.a(2L, new Camera2InfoImpl(0, null) { public Camera2InfoImpl b() { return null; } });
        CameraApiHandler h = api(0);
        Long id = h.getCamera2CameraInfoId(1L);
        assertEquals(id, h.getCamera2CameraInfoId(1L));
        assertSame(c.camera2Info, im.f(id));
        assertEquals(List.of(m("Camera2CameraInfo", id)), sent);
        assertEquals("CameraInfo doesn't contain Camera2 implementation.", err(IllegalStateException.class, () -> h.getCamera2CameraInfoId(2L)));
    }

    /**
     * The range bounds are sent as longs (-12 and 12) and the step 1/6 as a double.
     */
    @Test
    public void exposureState() {
        Camera2InfoImpl c = new Camera2InfoImpl(0, new ExposureSnapshot(new Range<>(-12, 12), new Rational(1, 6)));
        im.a(1L, c);
        Long id = api(0).getExposureState(1L);
        assertSame(c.exposureSnapshot(), im.f(id));
        G_2 g = new G_2();
        g.a = -12L;
        g.b = 12L;
        assertEquals(List.of(m("ExposureState", id, g, 1 / 6.0)), sent);
    }

    /**
     * Kind 9 must yield a pair whose halves have modes 8 and 17 and share ex and im. Kind 0 yields
     * a different wrapper whose fields point back to ex and im.
     */
    @Test
    public void streamHandlers() {
        api(9).createStreamHandler(1L);
        a_2 p = (a_2) im.f(1);
        assertEquals(List.of(8, 17, ex, im), List.of(p.a.mode, p.b.mode, p.a.messenger, p.b.instanceManager));
        api(0).createStreamHandler(2L);
        j_2 j = ((A0_2) im.f(2)).a;
        assertEquals(List.of(ex, im, ex), List.of(j.M_3, j.N, j.O.a));
    }
}
