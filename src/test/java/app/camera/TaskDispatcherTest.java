/*
 * Robolectric tests for TaskDispatcher, which takes three operands plus a kind, then run. td
 * passes any three objects; tx passes an Executor as the third. Each test builds fresh targets,
 * runs one or more kinds, and checks target fields, the values collected in got, the ran counter,
 * or Android logs. q holds work for executors that must not run at once; now runs work inline.
 */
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
import io.flutter.plugins.camerax.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import org.webrtc.*;
import recording.*;

import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.*;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherTest {
  Context ctx = RuntimeEnvironment.getApplication();
  /**
   * A deferred executor's backlog; tests run entries by hand with q.get(0) or q.remove(0).
   */
  List<Runnable> q = new ArrayList<>();
  List<Object> got = new ArrayList<>();
  Executor now = Runnable::run;
  /**
   * Incremented by completion callbacks to count how many times they ran.
   */
  int ran;

  static void td(Object a, Object b, Object c, int k) { new TaskDispatcher(a, b, c, k).run(); }

  static void tx(Object a, Object b, Executor e, int k) { new TaskDispatcher(a, b, e, k).run(); }

  @Test
  public void kind0() {
    var s = new Camera2Session(); var cb = new n_2();
    // The same callback is registered twice, first with the deferred executor and then with the
    // inline one. The set keeps one callback and the map keeps the later executor.
    tx(s, cb, q::add, 0); tx(s, cb, now, 0);
    assertEquals(Set.of(cb), s.callbackRegistry.callbacks);
    assertEquals(Map.of(cb, now), s.callbackRegistry.executors);
  }

  @Test
  public void kind1() {
    capture.ScreenFlashListener l = () -> { };
    var f = new CallbackFuture();
    // The handler's time argument is expected in the range from t up to, but not including, t plus
    // 999 ms, where t is about three seconds from now.
    long t = System.currentTimeMillis() + 3000;
    // The handler records whether f is done when it is called. That is false there and true
    // afterwards, so completion follows the handler call.
    td(new ScreenFlashTask((ms, x) -> got.addAll(List.of(ms >= t && ms < t + 999, x, f.isDone()))),
        new AtomicReference<>(l), new CompleterHandle(f), 1);
    assertEquals(List.of(true, l, false), got);
    assertTrue(f.isDone());
  }

  @Test
  public void kinds2to4() {
    var sf = new Surface(new SurfaceTexture(0));
    td(new session.StateCallbackForwarder(new CameraCaptureSession.StateCallback() {
      public void onConfigured(CameraCaptureSession c) { }
      public void onConfigureFailed(CameraCaptureSession c) { }
      public void onSurfacePrepared(CameraCaptureSession c, Surface x) { got.add(x); }
    }), null, sf, 2);
    assertEquals(List.of(sf), got);
    var m = new monitor.KeyEventResponder();
    var rf = new CallbackFuture();
    // pendingRequests holds the future and an unrelated 2; kind 3 must remove only rf.
    m.pendingRequests.addAll(List.of(rf, 2));
    td(m, new session.RequestListener(), rf, 3);
    assertEquals(List.of(2), m.pendingRequests);
    var ft = new FetchTask(); var live = new androidx.lifecycle.A_2(); ft.target = live;
    t0 s1 = new t0(), s2 = new t0();
    // Kind 4 is run first with no previous source, then again to replace s1 with s2.
    td(ft, null, s1, 4); td(ft, s1, s2, 4);
    // s2's value 2 reaches live, but s1's later value 1 does not, which shows s1 was detached.
    s2.setValue(2); s1.setValue(1);
    assertEquals(2, live.d());
  }

  @Test
  public void kinds5to8() {
    Runnable x = () -> got.add(1), y = () -> got.add(0);
    var g = new processing.ProcessingGate(); var s = new handlers.StateGuard();
    TaskDispatcher a = new TaskDispatcher(g, x, y, 5), b = new TaskDispatcher(s, x, y, 8);
    // With both gates closed, y runs and adds 0. After opening them, x runs and adds 1, giving 0,
    // 0, 1, 1.
    a.run(); b.run();
    g.enabled = s.enabled = true;
    a.run(); b.run();
    assertEquals(List.of(0, 0, 1, 1), got);
    var h = new internal.PendingHolder();
    h.value = new IllegalStateException();
    // Kind 6 rethrows the pending exception held by h.
    assertThrows(IllegalStateException.class, () -> td(h, 0, 0, 6));
    var outs = new HashMap<>(Map.of(1, 0)); var o = new processing.SurfaceOutput();
    // Kind 7 writes o into the map entry through MessageChannel.handleEntry, which needs neither a
    // messenger nor a codec.
    td(new MessageChannel(null, "c", null, null), o, outs.entrySet().iterator().next(), 7);
    assertSame(o, outs.get(1));
  }

  @Test
  public void kind9() {
    var r = new Recorder((e, sp) -> null, now);
    SurfaceRequest old = new SurfaceRequest(null), req = new SurfaceRequest(null);
    r.pendingSurfaceRequest = old;
    // Kind 9 runs while an older request is already pending.
    td(r, req, b1_2.UPTIME, 9);
    assertTrue(old.isServiced());
    // The old request must be serviced, and the new request and timebase stored both on the
    // recorder and on its encoder session.
    assertEquals(List.of(req, b1_2.UPTIME, req), List.of(r.pendingSurfaceRequest, r.pendingTimebase, r.encoderSession.surfaceRequest));
  }

  @Test
  public void kind10() {
    var enc = new MediaEncoder("v", null);
    // Encoder creation goes through q, so videoEncoder stays null until the queued task runs.
    var r = new Recorder((e, sp) -> enc, q::add);
    var s = r.encoderSession; var req = new SurfaceRequest(null);
    var t = new TaskDispatcher(new RecorderSurfaceCallback(r), req, b1_2.UPTIME, 10);
    t.run();
    // Reassigning s inside the assertion both checks that a new session replaced the old one and
    // keeps the new one for later checks.
    assertNotSame(s, s = r.encoderSession);
    assertEquals(List.of(SessionState.INITIALIZING, req), List.of(s.state, s.surfaceRequest));
    assertFalse(s.readyFuture.isDone() || s.releasedFuture.isDone() || r.videoEncoder != null);
    q.remove(0).run();
    assertSame(enc, r.videoEncoder);
    // A rerun after the encoder exists must not replace the session. After willNotProvideSurface,
    // a third run must log Ignore the SurfaceRequest and keep the same session.
    t.run();
    req.willNotProvideSurface();
    t.run();
    assertSame(s, r.encoderSession);
    assertTrue(ShadowLog.getLogsForTag("Recorder").stream().anyMatch(l -> l.msg.startsWith("Ignore the SurfaceRequest")));
  }

  @Test
  public void kind11() throws Exception {
    var f = new AtomicBoolean(); var c = new O0_2(); var cb = new n_2();
    c.b.f.add(cb); c.e.add(cb);
    // Running on a non-main thread must throw the main-thread message and leave f false.
    var th = new Thread(() -> got.add(assertThrows(IllegalStateException.class, () -> td(f, c, cb, 11)).getMessage()));
    th.start(); th.join();
    assertEquals(List.of("Surface update cancellation should only occur on main thread."), got);
    assertFalse(f.get());
    // On the test thread, which Robolectric treats as the main thread, f is set and cb is removed
    // from both lists.
    td(f, c, cb, 11);
    assertTrue(f.get() && c.b.f.isEmpty() && c.e.isEmpty());
  }

  @Test
  public void kind12() {
    var a = new AudioSource(); var cb = new FetchTask();
    // In the default state, the callback and executor are stored.
    tx(a, cb, now, 12);
    a.state = AudioSource.State.STARTED;
    // In STARTED state, setting a callback fails with AssertionError.
    assertThrows(AssertionError.class, () -> tx(a, null, q::add, 12));
    a.state = AudioSource.State.RELEASED;
    // After RELEASED the call is accepted, but the stored callback and executor stay cb and now.
    tx(a, null, q::add, 12);
    assertEquals(List.of(cb, now), List.of(a.audioCallback, a.callbackExecutor));
  }

  @Test
  public void kinds13and15() {
    var c = new AudioController(); var o = c.observable;
    listeners.StateListener l = got::add;
    o.currentState = 1;
    // Kind 13 queues its first state notice on q, so got stays empty until q.get(0) runs.
    tx(c, l, q::add, 13);
    assertTrue(got.isEmpty());
    q.get(0).run();
    o.currentState = 2;
    // Kind 15 with the inline executor registers l and delivers state 2 at once, so got holds 1
    // and then 2.
    tx(o, l, now, 15);
    assertEquals(Map.of(l, now), o.observers);
    assertEquals(List.of(1, 2), got);
  }

  /**
   * Runs kind 14 on an encoder in a given state, asserts the end state, and returns the codec
   * calls joined by commas; the completion runnable increments ran.
   */
  String e14(Object in, boolean stop, EncoderState s, EncoderState end) {
    var m = new MediaEncoder("e", in);
    m.stopRequired = stop; m.state = s;
    td(m, List.of(1), (Runnable) () -> ran++, 14);
    assertSame(end, m.state);
    return String.join(",", m.codec.calls);
  }

  @Test
  public void kind14() {
    var si = new SurfaceInput();
    // Input 0 is not a SurfaceInput. From STOPPING, the codec is expected to see stop and then
    // reset, ending CONFIGURED.
    assertEquals("stop,reset", e14(0, false, STOPPING, CONFIGURED));
    assertEquals("flush,start", e14(si, false, PENDING_START_PAUSED, PAUSED));
    assertEquals("stop,reset,start", e14(si, true, PENDING_START, STARTED));
    assertEquals("stop,release", e14(si, true, PENDING_RELEASE, RELEASED));
    // From ERROR, only reset is expected, ending CONFIGURED.
    assertEquals("reset", e14(si, false, ERROR, CONFIGURED));
    // Each of the five rows ran the completion runnable once.
    assertEquals(5, ran);
  }

  @Test
  public void kind16() {
    var m = new MediaEncoder("enc", null); var in = new EncoderInputImpl(m);
    EncoderCallback cb = () -> ran++;
    tx(in, cb, q::add, 16);
    // The first post is queued and then run, bringing ran to 1.
    q.remove(0).run();
    m.state = ERROR;
    // In ERROR state nothing is posted, so ran stays 1 and q stays empty.
    tx(in, cb, q::add, 16);
    assertTrue(ran == 1 && q.isEmpty());
    m.state = CONFIGURED;
    // A rejecting executor must not throw out of run; an Unable to post message is expected under
    // the encoder's name.
    tx(in, cb, r -> { throw new RejectedExecutionException(); }, 16);
    assertTrue(ShadowLog.getLogsForTag("enc").stream().anyMatch(l -> l.msg.startsWith("Unable to post")));
  }

  @Test
  public void kind17() throws Exception {
    var cb = new common.LoadCallback() {
      public void onLoaded(Object f) { }
      public void onFailed(Throwable t) { got.add(t.getMessage()); }
    };
    var p = (ThreadPoolExecutor) Executors.newFixedThreadPool(1);
    // With no font provider installed, the loader reports a failure and the pool ends up shut
    // down.
    td(new emoji.EmojiLoader(ctx), cb, p, 17);
    assertEquals(List.of("EmojiCompat font provider not available on this device."), got);
    assertTrue(p.isShutdown());
    var cn = new ComponentName("f.p", "f.P");
    var pm = Shadows.shadowOf(ctx.getPackageManager());
    // Registers a provider for the LOAD_EMOJI_FONT action, so the second load finds a provider.
    pm.addProviderIfNotPresent(cn).authority = "f.a";
    pm.addIntentFilterForProvider(cn, new IntentFilter("androidx.content.action.LOAD_EMOJI_FONT"));
    td(new emoji.EmojiLoader(ctx), cb, p = (ThreadPoolExecutor) Executors.newFixedThreadPool(1), 17);
    // Waits for the loader to shut the new pool down after it finishes.
    assertTrue(p.awaitTermination(5, TimeUnit.SECONDS));
    // The second failure message must differ from the first, which shows the provider lookup went
    // another way.
    assertNotEquals(got.get(0), got.get(1));
  }

  @Test
  public void kinds18to20() {
    var c = new android.widget.FrameLayout(ctx); var v = new View(ctx);
    // startViewTransition keeps v in a transitioning state after removeView.
    c.addView(v); c.startViewTransition(v); c.removeView(v);
    Object fx = new transition.TransitionEffect(), i = new adapter.AdapterSupport();
    // Kind 18 throws NullPointerException, yet v ends up with no parent.
    assertThrows(NullPointerException.class, () -> td(c, v, fx, 18));
    assertNull(v.getParent());
    // Kind 19 throws a NullPointerException whose message ends with inFragment.
    assertTrue(assertThrows(NullPointerException.class, () -> td(i, i, fx, 19)).getMessage().endsWith("inFragment"));
    v.layout(0, 0, 4, 6);
    var r = new Rect();
    // Kind 20 copies v's bounds, 0, 0, 4, 6, into r.
    td(new transition.TransitionHelper(), v, r, 20);
    assertEquals(new Rect(0, 0, 4, 6), r);
  }

  @Test
  public void kind21() {
    var m = new engine.EngineExecutor();
    // The handler reads the key data message as little-endian longs.
    m.setMessageHandler("flutter/keydata", (b, r) -> got.add(b.order(java.nio.ByteOrder.LITTLE_ENDIAN).asLongBuffer()));
    var k = new keys.KeyData();
    k.physicalKey = 7; k.logicalKey = 9;
    // The KeyEvent arguments are down time 5, event time 6, ACTION_UP, key code 29 and repeat
    // count 0.
    td(new input.KeyHandler(m), k, new KeyEvent(5, 6, KeyEvent.ACTION_UP, 29, 0), 21);
    var b = (java.nio.LongBuffer) got.get(0);
    // Longs 1 to 4 are expected to be 6, 1, 7 and 9: the event time, a 1, then the physical key
    // and the logical key.
    assertEquals(List.of(6L, 1L, 7L, 9L), List.of(b.get(1), b.get(2), b.get(3), b.get(4)));
  }

  @Test
  public void kind22() {
    var m = new engine.EngineExecutor();
    new MessageChannel(m, "dev.flutter.pigeon.ProcessCameraProviderFlutterApi.create", new messaging.MessageCodec(), null)
        .setHandler((msg, r) -> got.add(msg));
    var ch = new MessageChannel(m, "h", null, null); var im = new y0_2();
    ch.instanceManager = im;
    CallbackFuture f = new CallbackFuture(), bad = new CallbackFuture();
    var p = new provider.ProcessCameraProvider();
    f.set(p); bad.setException(new Exception("x"));
    // Runs kind 22 on f twice and then on bad.
    for (var fu : List.of(f, f, bad)) td(ch, fu, new p_2(got::add), 22);
    var id = List.of(im.e(p));
    // The first three entries must be the same one-element id list for p, so p keeps its id across
    // both successes. A fourth entry must mention the exception x.
    assertEquals(List.of(id, id, id), got.subList(0, 3));
    assertTrue(got.size() == 4 && got.get(3).toString().contains("Exception: x"));
  }

  @Test
  public void kind23AndDefault() {
    var er = new EglRenderer(); var l = new CountDownLatch(1);
    EglRenderer.FrameListener fl = b -> { };
    er.frameListeners.add(fl);
    // Kind 23 must remove the frame listener and count the latch down to zero.
    td(er, l, fl, 23);
    assertTrue(l.getCount() == 0 && er.frameListeners.isEmpty());
    var vr = new VideoFileRenderer(); var fr = new VideoFrame();
    var buf = new VideoFrame.I420Buffer() { };
    // Together, kind 24 and the default kind -1 raise frameCount to 2 and leave buf and fr as the
    // last buffer and frame.
    td(vr, buf, fr, 24); td(vr, buf, fr, -1);
    assertEquals(List.of(2, buf, fr), List.of(vr.frameCount, vr.lastBuffer, vr.lastFrame));
  }
}
