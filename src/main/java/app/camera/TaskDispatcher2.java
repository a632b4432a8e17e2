/*
 * A single class implements six callback interfaces and routes each call by the integer kind fixed
 * at construction, casting target to the type that kind expects. A kind paired with a target of
 * the wrong type fails with ClassCastException only when the callback runs. The channel handlers
 * in c unpack an ArrayList of arguments, run the call and then reply with a list. g gives a
 * completer to the target, which may store it, complete it at once or pass it to an executor, and
 * it returns a string naming the operation.
 */
package app.camera;

import J1.U4;

import android.os.SystemClock;
import android.util.Log;
import android.util.Size;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/** Shared callback implementation; {@code kind} selects the behaviour applied to {@code target}. */
public final class TaskDispatcher2 implements N1.e_2, N1.d_2, J2.c_2, J2.b_2, X.j_2, x.N0_2 {
    /**
     * Only a, c and g switch on kind; b, d and f use target alone.
     */
    public final int kind;
    public final Object target;

    public TaskDispatcher2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(Object obj) {
        switch (this.kind) {
            case 18:
                // In kind 18 the target is another TaskDispatcher2, and the inner instance's own
                // target receives the result, so two instances are chained.
                TaskDispatcher2 wrapped = (TaskDispatcher2) this.target;
                // Starting at false means a null message or a JSON error still passes false
                // downstream.
                boolean handled = false;
                if (obj != null) {
                    try {
                        // For example, {"handled":true} yields true, while a message without the
                        // key throws JSONException, which is logged and leaves false.
                        handled = ((JSONObject) obj).getBoolean("handled");
                    } catch (JSONException e) {
                        Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
                    }
                }
                ((v.f_2) wrapped.target).e(handled);
                return;
            case 22:
                ((ReplyTarget) this.target).getClass();
                return;
            case 25:
                ((ReplyTarget) this.target).getClass();
                return;
            case 26:
                ((ReplyTarget) this.target).getClass();
                return;
            case 27:
                ((C.d_2) this.target).getClass();
                return;
            case 28:
                ((io.flutter.plugins.camerax.t_2) this.target).a(null);
                return;
            default:
                ((ReplyTarget) this.target).getClass();
        }
    }

    @Override
    public final void b(N1.q_2 task) {
        // The completed task argument is ignored; target is closed whatever the outcome.
        e2.a_2 closeable = (e2.a_2) this.target;
        ((i2.c_2) closeable).close();
    }

    @Override
    public final void c(Object obj, i1.a_2 reply) {
        switch (this.kind) {
            case 23:
                F.a_2 api = (F.a_2) this.target;
                ArrayList answer = new ArrayList();
                // Only element 0 is read, and a null number reaches api.b as a null Long.
                Number idArg = (Number) ((ArrayList) obj).get(0);
                try {
                    api.b(idArg == null ? null : Long.valueOf(idArg.longValue()));
                    // A success reply is a one-element list holding null at slot 0; a failure
                    // replaces the whole list with the one built from the Throwable.
                    answer.add(0, null);
                } catch (Throwable th) {
                    answer = I1.i0_2.n(th);
                }
                reply.a(answer);
                return;
            default:
                io.flutter.plugins.camerax.b_2 handler = (io.flutter.plugins.camerax.b_2) this.target;
                ArrayList result = new ArrayList();
                ArrayList args = (ArrayList) obj;
                Number identifierArg = (Number) args.get(0);
                Number widthArg = (Number) args.get(1);
                Number heightArg = (Number) args.get(2);
                try {
                    // Each Number is widened to Long before use, e.g. an Integer 640 becomes 640L,
                    // and is narrowed back with intValue when the Size is built.
                    Long identifier = identifierArg == null ? null : Long.valueOf(identifierArg.longValue());
                    Long width = widthArg == null ? null : Long.valueOf(widthArg.longValue());
                    Long height = heightArg == null ? null : Long.valueOf(heightArg.longValue());
                    io.flutter.plugins.camerax.y0_2 instanceManager = (io.flutter.plugins.camerax.y0_2) handler.b;
                    ((d2.a_2) handler.c).getClass();
                    // A null width or height throws here inside the try and is reported
                    // through the error reply.
                    Size size = new Size(width.intValue(), height.intValue());
                    // The identifier and the new Size go to the instance manager together; result
                    // only records success once this call returns normally.
                    instanceManager.a(identifier, size);
                    result.add(0, null);
                } catch (Throwable th2) {
                    result = I1.i0_2.n(th2);
                }
                reply.a(result);
                return;
        }
    }

    @Override
    public final void d(x.l_2 value) {
        ((M.J_2) this.target).s = value;
    }

    @Override
    public final void f(Exception exc) {
        x2.n_2 source = (x2.n_2) this.target;
        c3.l_2 callback = source.d;
        // Throwable.toString gives the class name when there is no message, so the callback
        // receives a non-null string.
        String localizedMessage = exc.getLocalizedMessage();
        if (localizedMessage == null) {
            localizedMessage = exc.toString();
        }
        callback.i(localizedMessage);
    }

    @Override
    public final String g(X.i_2 completer) {
        switch (this.kind) {
            case 5:
                ((TorchTask) this.target).host.torch.enableTorch(completer, true);
                return "TorchOn";
            case 2:
                ((PostCaptureTask) this.target).host.postCapture.invoke();
                // The completer finishes right after invoke, so the future is already done when g
                // returns.
                completer.b(null);
                return "invokePostCaptureFuture";
            case 1:
                AePreCaptureTask preCapture = (AePreCaptureTask) this.target;
                preCapture.host.aePreCapture.trigger(completer);
                // The flag is set only after trigger returns without throwing.
                preCapture.flag.triggered = true;
                return "AePreCapture";
            case 4:
                ScreenFlashTorchTask screenFlash = (ScreenFlashTorchTask) this.target;
                // The torch is switched on only when the check allows it, but the completer
                // finishes in either case.
                if (screenFlash.torchCheck.shouldUseTorch()) {
                    I1.D0_2.a("Camera2CapturePipeline", "ScreenFlashTask#preCapture: enable torch");
                    screenFlash.torch.enableTorchInternal(true);
                }
                completer.b(null);
                return "EnableTorchInternal";
            case 3:
                ThreeAResultWaiter waiter = (ThreeAResultWaiter) this.target;
                // Only stores the completer, so the waiter's own code must complete it later.
                waiter.completer = completer;
                return "waitFor3AResult";
            case 7:
                s.f_2 listener = (s.f_2) this.target;
                listener.c = completer;
                return "RequestCompleteListener[" + listener + "]";
            case 9:
                G.q_2 settable = (G.q_2) this.target;
                settable.p = completer;
                return "SettableFuture hashCode: " + settable.hashCode();
            case 8:
                a2.a_2 fetcher = (a2.a_2) this.target;
                fetcher.getClass();
                // The fetch runs on the executor from U4.l(), and the label carries
                // SystemClock.uptimeMillis() at the time g was called.
                U4.l().execute(new CompletingTask(fetcher, 25, completer));
                return fetcher + " [fetch@" + SystemClock.uptimeMillis() + "]";
            case 10:
                G.t_2 surfaceOutput = (G.t_2) this.target;
                surfaceOutput.W = completer;
                return "SurfaceOutputImpl close future complete";
            case 0:
                SessionConfigCamera camera = (SessionConfigCamera) this.target;
                camera.getClass();
                CompletingTask update = new CompletingTask(camera, 0, completer);
                // The update runs on the camera's executor, which receives the completer.
                camera.executor.execute(update);
                return "updateSessionConfigAsync";
            default:
                P.e_2 audioSource = (P.e_2) this.target;
                // The release is posted to audioSource.a together with the completer.
                audioSource.a.execute(new G.s_2(audioSource, 10, completer));
                return "AudioSource-release";
        }
    }
}
