package app.camera;

import static encoder.EncoderState.*;
import static org.junit.Assert.*;

import android.content.*;
import android.graphics.*;
import android.hardware.camera2.CameraCaptureSession;
import android.view.*;
import androidx.camera.core.impl.*;
import audio.*;
import bridge.FetchTask;
import capture.SurfaceRequest;
import encoder.*;
import futures.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import org.webrtc.*;
import recording.*;

import java.nio.*;
import java.util.*;
import java.util.concurrent.*;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherTest {
  Context ctx = RuntimeEnvironment.getApplication();
  List<Runnable> q = new ArrayList<>();
  Executor now = Runnable::run;
  int ran;

  static void td(Object a, Object b, Object c, int k) {
    new TaskDispatcher(a, b, c, k).run();
  }

  static void tx(Object a, Object b, Executor e, int k) {
    new TaskDispatcher(a, b, e, k).run();
  }

  static boolean logged(String tag, String start) {
    return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.startsWith(start));
  }

  @Test // 0
  public void registerKeepsOneEntry() {
    var s = new Camera2Session();
    var cb = new n_2();
    tx(s, cb, q::add, 0);
    tx(s, cb, now, 0);
    assertEquals(Set.of(cb), s.callbackRegistry.callbacks);
    assertEquals(Map.of(cb, now), s.callbackRegistry.executors);
  }

  @Test // 1: apply(now + 3 s, listener) before the completer is set
  public void screenFlash() throws Exception {
    Object[] got = {0, 0};
    capture.ScreenFlashListener l = () -> { };
    var f = new CallbackFuture();
    long t = System.currentTimeMillis() + 3000;
    var task = new ScreenFlashTask((ms, x) -> { got[0] = ms >= t && ms < t + 999 && !f.isDone(); got[1] = x; });
    td(task, new java.util.concurrent.atomic.AtomicReference<>(l), new CompleterHandle(f), 1);
    assertEquals(List.of(true, l), List.of(got));
    assertTrue(f.isDone() && f.get() == null);
  }

  @Test // 2, 3, 4
  public void sessionMonitorLiveData() {
    Surface[] got = {null};
    var sf = new Surface(new SurfaceTexture(0));
    td(new session.StateCallbackForwarder(new CameraCaptureSession.StateCallback() {
      public void onConfigured(CameraCaptureSession c) { }
      public void onConfigureFailed(CameraCaptureSession c) { }
      public void onSurfacePrepared(CameraCaptureSession c, Surface x) { got[0] = x; }
    }), null, sf, 2);
    assertSame(sf, got[0]);
    sf.release();
    var m = new monitor.KeyEventResponder();
    m.pendingRequests.addAll(List.of(1, 2));
    td(m, new session.RequestListener(), 1, 3);
    assertEquals(List.of(2), m.pendingRequests);
    var ft = new FetchTask();
    var live = new androidx.lifecycle.A_2();
    ft.target = live;
    t0 s1 = new t0(), s2 = new t0();
    td(ft, null, s1, 4);
    td(ft, s1, s2, 4);
    s1.setValue(1);
    assertNull(live.d());
    s2.setValue(2);
    assertEquals(2, live.d());
  }

  @Test // 5, 8 read their flag at run time; 6 raises; 7 hands the output to the entry
  public void gatesRaiseEntry() {
    var r = new ArrayList<>();
    Runnable x = () -> r.add(1), y = () -> r.add(0);
    var g = new processing.ProcessingGate();
    var s = new handlers.StateGuard();
    TaskDispatcher a = new TaskDispatcher(g, x, y, 5), b = new TaskDispatcher(s, x, y, 8);
    a.run(); b.run();
    g.enabled = s.enabled = true;
    a.run(); b.run();
    assertEquals(List.of(0, 0, 1, 1), r);
    var h = new internal.PendingHolder();
    h.value = new IllegalStateException();
    assertThrows(IllegalStateException.class, () -> td(h, 0, 0, 6));
    h.value = 1;
    assertThrows(NullPointerException.class, () -> td(h, 0, 0, 6));
    var outs = new HashMap<>(Map.of(1, 0));
    var o = new processing.SurfaceOutput();
    td(new MessageChannel(null, "c", null, null), o, outs.entrySet().iterator().next(), 7);
    assertSame(o, outs.get(1));
  }

  @Test // 9
  public void recorderTakesNewRequest() {
    var enc = new MediaEncoder("v", null);
    var r = new Recorder((e, sp) -> enc, now);
    SurfaceRequest old = new SurfaceRequest(null), req = new SurfaceRequest(null);
    r.pendingSurfaceRequest = old;
    td(r, req, b1_2.UPTIME, 9);
    assertTrue(old.isServiced());
    assertEquals(List.of(req, b1_2.UPTIME, req, enc),
        List.of(r.pendingSurfaceRequest, r.pendingTimebase, r.encoderSession.surfaceRequest, r.videoEncoder));
  }

  @Test // 10
  public void newSessionOrIgnored() {
    var enc = new MediaEncoder("v", null);
    var r = new Recorder((e, sp) -> enc, q::add);
    var s = r.encoderSession;
    var req = new SurfaceRequest(null);
    var t = new TaskDispatcher(new RecorderSurfaceCallback(r), req, b1_2.UPTIME, 10);
    t.run();
    assertNotSame(s, s = r.encoderSession);
    assertEquals(List.of(SessionState.INITIALIZING, req), List.of(s.state, s.surfaceRequest));
    assertFalse(s.readyFuture.isDone() || s.releasedFuture.isDone() || r.videoEncoder != null);
    q.remove(0).run();
    assertSame(enc, r.videoEncoder);
    t.run();
    assertSame(s, r.encoderSession);
    assertTrue(logged("Recorder", "Ignore the SurfaceRequest"));
    r.persistentRecording = true;
    t.run();
    assertNotSame(s, s = r.encoderSession);
    req.willNotProvideSurface();
    t.run();
    assertSame(s, r.encoderSession);
  }

  @Test // 11
  public void cancelOnMainThreadOnly() throws Exception {
    var f = new java.util.concurrent.atomic.AtomicBoolean();
    var c = new O0_2();
    var cb = new n_2();
    c.b.f.add(cb);
    c.e.add(cb);
    Throwable[] t = {null};
    var th = new Thread(() -> t[0] = assertThrows(IllegalStateException.class, () -> td(f, c, cb, 11)));
    th.start();
    th.join();
    assertEquals("Surface update cancellation should only occur on main thread.", t[0].getMessage());
    assertFalse(f.get());
    td(f, c, cb, 11);
    assertTrue(f.get() && c.b.f.isEmpty() && c.e.isEmpty());
  }

  @Test // 12
  public void audioCallbackBeforeStart() {
    var a = new AudioSource();
    var cb = new FetchTask();
    tx(a, cb, now, 12);
    a.state = AudioSource.State.STARTED;
    assertThrows(AssertionError.class, () -> tx(a, null, q::add, 12));
    a.state = AudioSource.State.RELEASED;
    tx(a, null, q::add, 12);
    assertSame(cb, a.audioCallback);
    assertSame(now, a.callbackExecutor);
  }

  @Test // 13, 15
  public void observersGetState() {
    var c = new AudioController();
    var o = c.observable;
    o.currentState = 1;
    Object[] got = {0};
    listeners.StateListener l = v -> got[0] = v;
    tx(c, l, q::add, 13);
    assertEquals(0, got[0]);
    q.get(0).run();
    assertEquals(1, got[0]);
    o.currentState = 2;
    tx(o, l, now, 15);
    assertEquals(Map.of(l, now), o.observers);
    assertEquals(2, got[0]);
  }

  List<String> e14(Object in, boolean stop, EncoderState s, EncoderState end) {
    var m = new MediaEncoder("e", in);
    m.stopRequired = stop;
    m.state = s;
    td(m, List.of(1), (Runnable) () -> ran++, 14);
    assertSame(end, m.state);
    return m.codec.calls;
  }

  @Test // 14
  public void encoderStopsOrFlushes() {
    var si = new SurfaceInput();
    assertEquals(List.of("stop", "reset"), e14(0, false, STOPPING, CONFIGURED));
    assertEquals(List.of("flush", "start"), e14(si, false, PENDING_START_PAUSED, PAUSED));
    assertEquals(List.of("stop", "reset", "start"), e14(si, true, PENDING_START, STARTED));
    assertEquals(List.of("stop", "release"), e14(si, true, PENDING_RELEASE, RELEASED));
    assertEquals(List.of("reset"), e14(si, false, ERROR, CONFIGURED));
    var qs = quirks.DeviceQuirks.instance.quirks;
    qs.add(new androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk());
    assertEquals(List.of("stop", "reset"), e14(si, false, STOPPING, CONFIGURED));
    qs.clear();
    assertEquals(6, ran);
  }

  @Test // 16
  public void inputPostsUnlessError() {
    var m = new MediaEncoder("enc", null);
    var in = new EncoderInputImpl(m);
    EncoderCallback cb = () -> ran++;
    tx(in, cb, q::add, 16);
    q.remove(0).run();
    assertEquals(1, ran);
    m.state = ERROR;
    tx(in, cb, q::add, 16);
    assertTrue(q.isEmpty());
    m.state = CONFIGURED;
    tx(in, cb, r -> { throw new RejectedExecutionException(); }, 16);
    assertTrue(logged("enc", "Unable to post"));
  }

  @Test // 17
  public void emojiFontLoading() throws Exception {
    var none = "EmojiCompat font provider not available on this device.";
    Throwable[] err = {null};
    var cb = new common.LoadCallback() {
      public void onLoaded(Object f) { }
      public void onFailed(Throwable t) { err[0] = t; }
    };
    var p = (ThreadPoolExecutor) Executors.newFixedThreadPool(1);
    td(new emoji.EmojiLoader(ctx), cb, p, 17);
    assertEquals(none, err[0].getMessage());
    assertTrue(p.isShutdown());
    var cn = new ComponentName("f.p", "f.P");
    var pm = Shadows.shadowOf(ctx.getPackageManager());
    pm.addProviderIfNotPresent(cn).authority = "f.a";
    pm.addIntentFilterForProvider(cn, new IntentFilter("androidx.content.action.LOAD_EMOJI_FONT"));
    td(new emoji.EmojiLoader(ctx), cb, p = (ThreadPoolExecutor) Executors.newFixedThreadPool(1), 17);
    assertTrue(p.awaitTermination(5, TimeUnit.SECONDS));
    assertEquals(1, p.getCompletedTaskCount());
    assertNotEquals(none, err[0].getMessage());
  }

  @Test // 18, 19, 20
  public void fragmentTransitions() {
    var c = new android.widget.FrameLayout(ctx);
    var v = new View(ctx);
    c.addView(v);
    c.startViewTransition(v);
    c.removeView(v);
    Object fx = new transition.TransitionEffect(), i = new adapter.AdapterSupport();
    assertThrows(NullPointerException.class, () -> td(c, v, fx, 18));
    assertNull(v.getParent());
    assertTrue(assertThrows(NullPointerException.class, () -> td(i, i, fx, 19)).getMessage().endsWith("inFragment"));
    assertTrue(assertThrows(NullPointerException.class, () -> td(i, i, null, 19)).getMessage().endsWith("this$0"));
    v.layout(0, 0, 4, 6);
    var r = new Rect();
    td(new transition.TransitionHelper(), v, r, 20);
    assertEquals(new Rect(0, 0, 4, 6), r);
  }

  @Test // 21
  public void keyUpWithEventTime() {
    var m = new engine.EngineExecutor();
    ByteBuffer[] got = {null};
    m.setMessageHandler("flutter/keydata", (b, r) -> got[0] = b.order(ByteOrder.LITTLE_ENDIAN));
    var k = new keys.KeyData();
    k.physicalKey = 7;
    k.logicalKey = 9;
    td(new input.KeyHandler(m), k, new KeyEvent(5, 6, KeyEvent.ACTION_UP, 29, 0), 21);
    var b = got[0];
    assertEquals(List.of(6L, 1L, 7L, 9L), List.of(b.getLong(8), b.getLong(16), b.getLong(24), b.getLong(32)));
  }

  @Test // 22
  public void providerCreatedOnce() {
    var m = new engine.EngineExecutor();
    List<Object> sent = new ArrayList<>(), rep = new ArrayList<>();
    var api = new MessageChannel(m, "dev.flutter.pigeon.ProcessCameraProviderFlutterApi.create", new messaging.MessageCodec(), null);
    api.setHandler((msg, r) -> sent.add(msg));
    var ch = new MessageChannel(m, "h", null, null);
    var im = new io.flutter.plugins.camerax.y0_2();
    ch.instanceManager = im;
    CallbackFuture f = new CallbackFuture(), bad = new CallbackFuture();
    var p = new provider.ProcessCameraProvider();
    f.set(p);
    bad.setException(new java.io.IOException("x"));
    var res = new io.flutter.plugins.camerax.p_2(rep::add);
    td(ch, f, res, 22);
    td(ch, f, res, 22);
    td(ch, bad, res, 22);
    var id = List.of(im.e(p));
    assertEquals(List.of(id), sent);
    assertEquals(List.of(id, id), rep.subList(0, 2));
    assertTrue(rep.get(2).toString().contains("IOException: x"));
  }

  @Test // 23, default
  public void webRtcRenderers() {
    var er = new EglRenderer();
    EglRenderer.FrameListener fl = b -> { };
    er.frameListeners.add(fl);
    var l = new CountDownLatch(1);
    td(er, l, fl, 23);
    assertTrue(l.getCount() == 0 && er.frameListeners.isEmpty());
    var vr = new VideoFileRenderer();
    var buf = new VideoFrame.I420Buffer() { };
    var fr = new VideoFrame();
    td(vr, buf, fr, 24);
    td(vr, buf, fr, -1);
    assertEquals(List.of(2, buf, fr), List.of(vr.frameCount, vr.lastBuffer, vr.lastFrame));
  }
}
