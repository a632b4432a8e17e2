/*
 * Drives TaskDispatcher2 through each role its kind selects: reply callback, completion, channel
 * handler, value sink, failure reporter and resolver. fut wraps the resolver g in
 * AdapterSupport.getFuture and records each label that g returns, so a test can check both the
 * future's state and the order in which resolvers ran.
 */
package app.camera;

import static org.junit.Assert.*;

import adapter.AdapterSupport;
import channel.DefaultMessageCodec;
import engine.EngineExecutor;
import futures.CallbackFuture;
import io.flutter.plugins.camerax.y0_2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcher2Test {
    /**
     * Resolver labels in the order they were produced, across all fut calls in one test.
     */
    private final List<String> labels = new ArrayList<>();

    private CallbackFuture fut(int kind, Object target) {
        TaskDispatcher2 d = new TaskDispatcher2(kind, target);
        // Each resolver call receives the completer from getFuture, and its returned label is
        // stored before being handed back.
        return AdapterSupport.getFuture((X.j_2) c -> { String l = d.g(c); labels.add(l); return l; });
    }

    // a: key-event JSON reply unpacked (missing "handled" logged), kind 28 hands a channel's null reply on
    @Test public void replyForwardsHandledAndNull() throws Exception {
        List<Object> got = new ArrayList<>();
        // Kind 18 wraps a kind 0 dispatcher around got::add, so each reply reaches got through two
        // layers.
        TaskDispatcher2 d = new TaskDispatcher2(18, new TaskDispatcher2(0, (v.f_2) got::add));
        // Across these three replies, got is expected to gain true, false, false, and exactly one
        // KeyEventChannel log must appear.
        d.a(new JSONObject("{\"handled\":true}"));
        d.a(null);
        d.a(new JSONObject("{}"));
        assertEquals(1, ShadowLog.getLogsForTag("KeyEventChannel").size());
        // No handler is set for channel none in this test; kind 28 is expected to pass the
        // resulting null reply to got as the fourth entry.
        new MessageChannel(new EngineExecutor(), "none", new DefaultMessageCodec(), null)
                .send(List.of(1), new TaskDispatcher2(28, (io.flutter.plugins.camerax.t_2) got::add));
        assertEquals(Arrays.asList(true, false, false, null), got);
    }

    @Test public void taskCompleteClosesTarget() {
        i2.c_2 detector = new i2.c_2();
        // Calling b must set the target's closed flag.
        new TaskDispatcher2(0, detector).b(new N1.q_2());
        assertTrue(detector.closed);
    }

    // c: as basic-message-channel handler; success replies [null], failures the error list
    @Test public void messageHandlerRepliesOverChannel() {
        EngineExecutor m = new EngineExecutor();
        DefaultMessageCodec codec = new DefaultMessageCodec();
        List<Long> ids = new ArrayList<>();
        y0_2 im = new y0_2();
        // One messenger carries two channels: api with a kind 23 handler taking an id, and size
        // with a kind 0 handler built from im.
        MessageChannel api = new MessageChannel(m, "api", codec, null), size = new MessageChannel(m, "size", codec, null);
        api.setHandler(new TaskDispatcher2(23, (F.a_2) id -> {
            // Negative ids throw, so the failure reply path is exercised.
            if (id < 0) throw new IllegalStateException("bad");
            ids.add(id);
        }));
        size.setHandler(new TaskDispatcher2(0, new io.flutter.plugins.camerax.b_2(im, new d2.a_2() { })));
        List<Object> r = new ArrayList<>();
        // The assertions index r in send order: replies 0 and 2 are successes, replies 1 and 3 are
        // failure lists.
        api.send(List.of(7L), r::add);
        api.send(List.of(-1L), r::add);
        size.send(List.of(3L, 640, 480), r::add);
        size.send(Arrays.asList(4L, null, 480), r::add);
        // A success reply is a one-element list holding null.
        List<Object> ok = Arrays.asList((Object) null);
        assertEquals(List.of(7L), ids);
        assertEquals(ok, r.get(0));
        // A failure list starts with the exception's toString.
        assertEquals("java.lang.IllegalStateException: bad", ((List) r.get(1)).get(0));
        assertEquals(ok, r.get(2));
        // Id 3, sent with 640 and 480, is expected back as an android.util.Size of 640 by 480.
        assertEquals(new android.util.Size(640, 480), im.f(3));
        // A null width gives a failure whose second element is the exception's simple class name,
        // and nothing is kept under id 4.
        assertEquals("NullPointerException", ((List) r.get(3)).get(1));
        assertNull(im.f(4));
    }

    // d stores the value; f reports the message, toString() when it has none
    @Test public void sinkStoresAndFailureReports() {
        M.J_2 holder = new M.J_2();
        x.l_2 value = new x.l_2();
        new TaskDispatcher2(0, holder).d(value);
        // The value must be stored as is, so the check uses identity.
        assertSame(value, holder.s);
        List<String> msgs = new ArrayList<>();
        TaskDispatcher2 f = new TaskDispatcher2(0, new x2.n_2(msgs::add));
        f.f(new Exception("boom"));
        // An exception with no message falls back to toString, which here is the bare class name.
        f.f(new IllegalStateException());
        assertEquals(List.of("boom", "java.lang.IllegalStateException"), msgs);
    }

    // g 1, 2, 4 (check false/true), 5: complete at once
    @Test public void resolversCompleteAtOnce() throws Exception {
        // Every target is fresh, so counters start at zero and each is expected to have run
        // exactly once.
        AePreCaptureTask q = new AePreCaptureTask();
        PostCaptureTask t = new PostCaptureTask();
        ScreenFlashTorchTask off = new ScreenFlashTorchTask(), on = new ScreenFlashTorchTask();
        // Only on enables the check, so off must complete while leaving its torch off.
        on.torchCheck.useTorch = true;
        TorchTask h = new TorchTask();
        // Resolvers 1, 2, 4, 4 and 5 must be done by the time fut returns, each with a null value.
        for (CallbackFuture f : List.of(fut(1, q), fut(2, t), fut(4, off), fut(4, on), fut(5, h))) {
            assertTrue(f.isDone());
            assertNull(f.get());
        }
        assertEquals(List.of("AePreCapture", "invokePostCaptureFuture", "EnableTorchInternal",
                "EnableTorchInternal", "TorchOn"), labels);
        // Checks that each resolver reached its target: the AE trigger counted once with the flag
        // set, post-capture run once, the torch off for off, and on for both on and h.
        assertTrue(q.flag.triggered && q.host.aePreCapture.triggers == 1 && t.host.postCapture.runs == 1 && !off.torch.on && on.torch.on && h.host.torch.on);
        // Exactly one Camera2CapturePipeline log is expected across the five resolvers.
        assertEquals(1, ShadowLog.getLogsForTag("Camera2CapturePipeline").size());
    }

    // g 3, 7, 9, 10: the target keeps the completer that later completes the future
    @Test public void resolversKeepCompleter() throws Exception {
        ThreeAResultWaiter w = new ThreeAResultWaiter();
        s.f_2 l = new s.f_2();
        G.q_2 sf = new G.q_2();
        G.t_2 so = new G.t_2();
        CallbackFuture[] fs = {fut(3, w), fut(7, l), fut(9, sf), fut(10, so)};
        // Each completer is read after fut, because the resolver stores it on its target.
        X.i_2[] cs = {w.completer, l.c, sf.p, so.W};
        for (int i = 0; i < 4; i++) {
            assertFalse(fs[i].isDone());
            // Calling b with the index i completes the matching future, so get must return i; for
            // example, the third future returns 2.
            cs[i].b(i);
            assertEquals(i, fs[i].get());
        }
        // The labels identify their target: l's toString and sf's hashCode are embedded in them.
        assertEquals(List.of("waitFor3AResult", "RequestCompleteListener[" + l + "]",
                "SettableFuture hashCode: " + sf.hashCode(), "SurfaceOutputImpl close future complete"), labels);
    }

    // g 0, default, 8: complete only after the work queued on an executor
    @Test public void resolversCompleteAfterQueuedWork() throws Exception {
        // These executors only collect runnables, so nothing runs until the queue is drained by
        // hand.
        List<Runnable> queue = new ArrayList<>();
        SessionConfigCamera cam = new SessionConfigCamera(queue::add);
        P.e_2 audio = new P.e_2(queue::add);
        CallbackFuture upd = fut(0, cam), rel = fut(6, audio);
        int[] seen = {-1};
        // The listener runs directly and snapshots the update count at the moment upd completes.
        upd.addListener(() -> seen[0] = cam.sessionConfigUpdates, Runnable::run);
        // Before draining, neither future is done and the audio source is not released.
        assertFalse(upd.isDone() || rel.isDone() || audio.released);
        queue.forEach(Runnable::run);
        assertNull(upd.get());
        assertNull(rel.get());
        // A value of 1 shows that the update had run exactly once by the time upd completed.
        assertEquals(1, seen[0]);
        assertTrue(audio.released);
        a2.a_2 fetcher = () -> "fetched";
        // Kind 8 is read with a five-second timeout rather than assumed to be done already.
        assertEquals("fetched", fut(8, fetcher).get(5, TimeUnit.SECONDS));
        assertEquals(List.of("updateSessionConfigAsync", "AudioSource-release"), labels.subList(0, 2));
        // The third label is the fetcher's toString followed by [fetch@ and further text.
        assertTrue(labels.get(2).startsWith(fetcher + " [fetch@"));
    }
}
