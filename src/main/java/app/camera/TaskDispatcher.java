/*
 * Packs a kind code and up to three values into one Runnable, so that many small, unrelated
 * actions can be posted to executors or futures. run switches on kind, casts first, second and
 * third to the types that case needs, and forwards them to the camera session, recorder, encoder,
 * audio, font-loading, transition, key-input, Flutter-messaging and WebRTC-renderer objects it
 * carries. The three final fields are the only state, and each case reads them fresh when it runs.
 * The constructor that takes an Executor stores it in second and its other value in third.
 */
package app.camera;

import adapter.AdapterSupport;
import async.AsyncChecks;
import async.FailedFuture;
import async.FutureUtils;
import audio.AudioController;
import audio.AudioSource;
import bridge.FetchTask;
import callbacks.SessionCallback;
import capture.FutureCallbackRunner;
import capture.ScreenFlashListener;
import capture.SurfaceRequest;
import checks.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;
import common.Camera2Logger;
import common.FontRequests;
import common.LoadCallback;
import common.Threads;
import camera.bridge.SurfaceRequestHandler;
import emoji.EmojiLoader;
import encoder.CallbackRunnable;
import encoder.EncoderCallback;
import encoder.EncoderInputImpl;
import encoder.EncoderState;
import encoder.MediaEncoder;
import encoder.ObservableState;
import encoder.SurfaceInput;
import executors.SequentialExecutor;
import fonts.FontConfig;
import fonts.FontLoader;
import fonts.LoadCallbackWrapper;
import futures.CallbackFuture;
import futures.CompleterHandle;
import handlers.StateGuard;
import input.KeyHandler;
import internal.PendingHolder;
import keys.KeyData;
import listeners.StateListener;
import media.EncoderProfilesData;
import messaging.MessageCodec;
import messaging.Messenger;
import monitor.KeyEventResponder;
import processing.ProcessingGate;
import processing.ReleaseRunnable;
import processing.SurfaceOutput;
import provider.ProcessCameraProvider;
import quirks.DeviceQuirks;
import recording.ConfigureResolver;
import recording.MediaSpec;
import recording.Recorder;
import recording.RecorderSurfaceCallback;
import recording.SessionResolver;
import recording.SessionState;
import recording.VideoEncoderSession;
import session.RequestListener;
import session.StateCallbackForwarder;
import transition.TransitionEffect;
import transition.TransitionHelper;

import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.webrtc.EglRenderer;
import org.webrtc.VideoFileRenderer;
import org.webrtc.VideoFrame;

/** Runs one of several deferred actions, chosen by {@code kind}, on up to three captured values. */
public final class TaskDispatcher implements Runnable {
    public final int kind;
    /**
     * The meaning of each field depends on kind. A value set that does not match its kind fails at
     * run time with a ClassCastException at the first cast.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskDispatcher(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Records the callback in the registry's collection and maps it to the executor it
            // must be invoked on; both writes are needed for the callback to be dispatched.
            case 0: {
                Camera2Session camera2Session = (Camera2Session) this.first;
                Executor executor = (Executor) this.second;
                androidx.camera.core.impl.n_2 callback = (androidx.camera.core.impl.n_2) this.third;
                CallbackRegistry registry = camera2Session.callbackRegistry;
                registry.callbacks.add(callback);
                registry.executors.put(callback, executor);
                return;
            }
            case 1: {
                ScreenFlashTask screenFlashTask = (ScreenFlashTask) this.first;
                AtomicReference atomicReference = (AtomicReference) this.second;
                CompleterHandle completerHandle = (CompleterHandle) this.third;
                // Calling getClass on a captured value acts only as a null check here and in the
                // other cases: a null value throws NullPointerException before any side effect.
                screenFlashTask.getClass();
                Camera2Logger.debug("Camera2CapturePipeline", "ScreenFlashTask#preCapture: invoking applyScreenFlashUi");
                long currentTimeMillis = System.currentTimeMillis();
                // The deadline is an absolute wall-clock time three seconds ahead; for example, if
                // now is 1,000,000 ms the flash UI receives 1,003,000. The listener is read from
                // the AtomicReference when run executes, not when the task was built.
                screenFlashTask.screenFlash.apply(TimeUnit.SECONDS.toMillis(3) + currentTimeMillis, (ScreenFlashListener) atomicReference.get());
                // The completer is resolved with null only after apply returns, so whoever waits
                // on it resumes after the flash UI request has been made.
                completerHandle.set(null);
                return;
            }
            case 2:
                ((StateCallbackForwarder) this.first).callback.onSurfacePrepared((CameraCaptureSession) this.second, (Surface) this.third);
                return;
            case 3: {
                KeyEventResponder keyEventResponder = (KeyEventResponder) this.first;
                RequestListener requestListener = (RequestListener) this.second;
                ListenableFuture requestFuture = (ListenableFuture) this.third;
                keyEventResponder.getClass();
                Log.d("RequestMonitor", "RequestListener " + requestListener + " done " + keyEventResponder);
                // Drops the finished request's future from the responder's pending set, so later
                // checks of that set no longer wait on it.
                keyEventResponder.pendingRequests.remove(requestFuture);
                return;
            }
            case 4: {
                FetchTask fetchTask = (FetchTask) this.first;
                androidx.camera.core.impl.t0 oldSource = (androidx.camera.core.impl.t0) this.second;
                androidx.camera.core.impl.t0 newSource = (androidx.camera.core.impl.t0) this.third;
                // A null old source skips the j call, and the new source is still passed to f;
                // when both are present, j always runs before f.
                if (oldSource != null) {
                    ((androidx.lifecycle.A_2) fetchTask.target).j(oldSource);
                }
                ((androidx.lifecycle.A_2) fetchTask.target).f(newSource);
                return;
            }
            case 5: {
                ProcessingGate gate = (ProcessingGate) this.first;
                Runnable enabledTask = (Runnable) this.second;
                Runnable disabledTask = (Runnable) this.third;
                // The flag is read when run executes, and exactly one of the two runnables runs;
                // the same pattern is used in kind 8.
                if (gate.enabled) {
                    enabledTask.run();
                    return;
                } else {
                    disabledTask.run();
                    return;
                }
            }
            case 6:
                AsyncChecks.raise(((PendingHolder) this.first).value);
                throw null;
            case 7:
                ((MessageChannel) this.first).handleEntry((SurfaceOutput) this.second, (Map.Entry) this.third);
                return;
            case 8: {
                StateGuard guard = (StateGuard) this.first;
                Runnable enabledTask = (Runnable) this.second;
                Runnable disabledTask = (Runnable) this.third;
                if (guard.enabled) {
                    enabledTask.run();
                    return;
                } else {
                    disabledTask.run();
                    return;
                }
            }
            case 9: {
                Recorder recorder = (Recorder) this.first;
                SurfaceRequest surfaceRequest = (SurfaceRequest) this.second;
                androidx.camera.core.impl.b1_2 timebase = (androidx.camera.core.impl.b1_2) this.third;
                SurfaceRequest previousRequest = recorder.pendingSurfaceRequest;
                // An earlier request that was never serviced is told that no surface will come
                // before it is replaced, so its requester is not left waiting forever.
                if (previousRequest != null && !previousRequest.isServiced()) {
                    recorder.pendingSurfaceRequest.willNotProvideSurface();
                }
                recorder.pendingSurfaceRequest = surfaceRequest;
                recorder.pendingTimebase = timebase;
                // The request and timebase are stored on the recorder before onSurfaceRequest is
                // called, so that call sees them as the current pending pair.
                recorder.onSurfaceRequest(surfaceRequest, timebase, true);
                return;
            }
            case 10: {
                RecorderSurfaceCallback surfaceCallback = (RecorderSurfaceCallback) this.first;
                SurfaceRequest surfaceRequest = (SurfaceRequest) this.second;
                androidx.camera.core.impl.b1_2 timebase = (androidx.camera.core.impl.b1_2) this.third;
                surfaceCallback.getClass();
                // A request that has already been serviced is ignored from the start and goes
                // straight to the warning below.
                boolean ignoreRequest = surfaceRequest.isServiced();
                if (!ignoreRequest) {
                    Recorder recorder = (Recorder) surfaceCallback.owner;
                    VideoEncoderSession currentSession = recorder.encoderSession;
                    // States 0, 2 and 4 always lead to a new session. States 1 and 3 are skipped
                    // only when the current session already holds this exact request and the
                    // recorder does not need to reconfigure. Any other state throws.
                    switch (currentSession.state.ordinal()) {
                        case 0:
                        case 2:
                        case 4:
                            break;
                        case 1:
                        case 3:
                            // The same request is already held by the current session.
                            if (currentSession.surfaceRequest == surfaceRequest && !recorder.shouldReconfigure()) {
                                ignoreRequest = true;
                            }
                            break;
                        default:
                            throw new IllegalStateException("State " + currentSession.state + " is not handled");
                    }
                    if (!ignoreRequest) {
                        SequentialExecutor sequentialExecutor = recorder.sequentialExecutor;
                        VideoEncoderSession newSession = new VideoEncoderSession(recorder.encoderProvider, sequentialExecutor, recorder.executor);
                        MediaSpec mediaSpec = (MediaSpec) Recorder.currentValue(recorder.mediaSpecSource);
                        EncoderProfilesData profiles = recorder.encoderProfiles;
                        ListenableFuture configureFuture;
                        // A newly built session is expected to be in state 0; any other state
                        // produces an already-failed future instead of configuring.
                        if (newSession.state.ordinal() != 0) {
                            configureFuture = new FailedFuture(new IllegalStateException("configure() shouldn't be called in " + newSession.state));
                        } else {
                            newSession.state = SessionState.INITIALIZING;
                            newSession.surfaceRequest = surfaceRequest;
                            Camera2Logger.debug("VideoEncoderSession", "Create VideoEncoderSession: " + newSession);
                            // The ready and released futures are set up before configuring starts,
                            // so they exist by the time the configure resolver and its callbacks
                            // run.
                            newSession.readyFuture = AdapterSupport.getFuture(new SessionResolver(newSession, 0));
                            newSession.releasedFuture = AdapterSupport.getFuture(new SessionResolver(newSession, 1));
                            CallbackFuture encoderFuture = AdapterSupport.getFuture(new ConfigureResolver(newSession, surfaceRequest, timebase, profiles, mediaSpec));
                            FutureUtils.addCallback(encoderFuture, new SessionCallback(1, newSession), newSession.sequentialExecutor);
                            // configureFuture is the nonCancellable wrapper around encoderFuture,
                            // not encoderFuture itself; the session's own callback is attached to
                            // encoderFuture directly.
                            configureFuture = FutureUtils.nonCancellable(encoderFuture);
                        }
                        // The new session replaces the current one before the configure result is
                        // known, so a request that arrives later compares itself against this
                        // session.
                        recorder.encoderSession = newSession;
                        FutureUtils.addCallback(configureFuture, new FutureCallbackRunner(surfaceCallback, 11, newSession), sequentialExecutor);
                        return;
                    }
                }
                // Reached only when the request was already serviced or matched the current
                // session in state 1 or 3 without needing to reconfigure.
                Camera2Logger.warn("Recorder", "Ignore the SurfaceRequest " + surfaceRequest + " isServiced: " + surfaceRequest.isServiced() + " VideoEncoderSession: " + ((Recorder) surfaceCallback.owner).encoderSession + " has been configured with a persistent in-progress recording.");
                return;
            }
            case 11: {
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.first;
                androidx.camera.core.impl.N0_2 sessionConfig = (androidx.camera.core.impl.O0_2) this.second;
                androidx.camera.core.impl.n_2 callback = (androidx.camera.core.impl.n_2) this.third;
                // Throws unless the task runs on the main thread, before anything is changed.
                Preconditions.checkState("Surface update cancellation should only occur on main thread.", Threads.isMainThread());
                // The flag is set before the callback is removed from the b.f collection and from
                // e.
                atomicBoolean.set(true);
                sessionConfig.b.f.remove(callback);
                sessionConfig.e.remove(callback);
                return;
            }
            case 12: {
                AudioSource audioSource = (AudioSource) this.first;
                Executor callbackExecutor = (Executor) this.second;
                FetchTask audioCallback = (FetchTask) this.third;
                int ordinal = audioSource.state.ordinal();
                // Registration only works in state 0. States 1 and 2 throw an AssertionError,
                // because the callback must be set before start; any other state returns without
                // registering.
                if (ordinal != 0) {
                    if (ordinal == 1 || ordinal == 2) {
                        throw new AssertionError("The audio recording callback must be registered before the audio source is started.");
                    }
                    return;
                }
                audioSource.callbackExecutor = callbackExecutor;
                audioSource.audioCallback = audioCallback;
                return;
            }
            case 13: {
                StateListener stateListener = (StateListener) this.third;
                ((AudioController) this.first).observable.addObserver(stateListener, (Executor) this.second);
                return;
            }
            case 14: {
                MediaEncoder mediaEncoder = (MediaEncoder) this.first;
                List list = (List) this.second;
                Runnable onStopped = (Runnable) this.third;
                // In the ERROR state the codec is neither stopped nor flushed, but the steps below
                // still run.
                if (mediaEncoder.state != EncoderState.ERROR) {
                    if (!list.isEmpty()) {
                        Camera2Logger.debug(mediaEncoder.tag, "encoded data and input buffers are returned");
                    }
                    // The codec is stopped unless all three hold: the input is a SurfaceInput, no
                    // stop was required, and the stop-after-surface-removal quirk is absent. In
                    // that one case it is flushed instead and marked as flushed.
                    if (!(mediaEncoder.input instanceof SurfaceInput) || mediaEncoder.stopRequired || DeviceQuirks.instance.get(StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.class) != null) {
                        mediaEncoder.codec.stop();
                    } else {
                        mediaEncoder.codec.flush();
                        mediaEncoder.flushed = true;
                    }
                }
                if (onStopped != null) {
                    onStopped.run();
                }
                // previousState is read after onStopped has run, so any state change made by that
                // callback decides the branch.
                EncoderState previousState = mediaEncoder.state;
                // A release requested while stopping happens now and skips reconfiguring. For
                // example, from PENDING_RELEASE the encoder calls releaseNow and returns.
                if (previousState == EncoderState.PENDING_RELEASE) {
                    mediaEncoder.releaseNow();
                    return;
                }
                // Reset is skipped when the encoder is marked as flushed. Example: with
                // SurfaceInput, stopRequired false, no quirk and state PENDING_START, the codec is
                // flushed, reset is skipped, the state becomes CONFIGURED and start runs.
                if (!mediaEncoder.flushed) {
                    mediaEncoder.reset();
                }
                mediaEncoder.setState(EncoderState.CONFIGURED);
                if (previousState == EncoderState.PENDING_START || previousState == EncoderState.PENDING_START_PAUSED) {
                    mediaEncoder.start();
                    // A start that was pending while paused starts the encoder and then pauses it
                    // again, so it ends up paused.
                    if (previousState == EncoderState.PENDING_START_PAUSED) {
                        mediaEncoder.pause();
                        return;
                    }
                    return;
                }
                return;
            }
            case 15: {
                ObservableState observableState = (ObservableState) this.first;
                androidx.camera.core.impl.z0_2 observer = (androidx.camera.core.impl.z0_2) this.third;
                Executor executor = (Executor) this.second;
                Map map = observableState.observers;
                // Null checks on the observer and executor come before the put, so a null is never
                // stored in the observer map.
                observer.getClass();
                executor.getClass();
                map.put(observer, executor);
                // A new observer is sent the current state at once on its own executor, so it does
                // not have to wait for the next change.
                executor.execute(new ReleaseRunnable(observer, 16, observableState.currentState));
                return;
            }
            case 16: {
                EncoderInputImpl encoderInput = (EncoderInputImpl) this.first;
                Executor executor = (Executor) this.second;
                EncoderCallback encoderCallback = (EncoderCallback) this.third;
                MediaEncoder mediaEncoder = encoderInput.encoder;
                // In the ERROR state the callback is not posted at all.
                if (mediaEncoder.state != EncoderState.ERROR) {
                    try {
                        Objects.requireNonNull(encoderCallback);
                        executor.execute(new CallbackRunnable(encoderCallback, 1));
                        return;
                    } catch (RejectedExecutionException e) {
                        Camera2Logger.error(mediaEncoder.tag, "Unable to post to the supplied executor.", e);
                        return;
                    }
                } else {
                    return;
                }
            }
            case 17: {
                EmojiLoader emojiLoader = (EmojiLoader) this.first;
                LoadCallback loadCallback = (LoadCallback) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                emojiLoader.getClass();
                try {
                    FontConfig fontConfig = FontRequests.create(emojiLoader.context);
                    if (fontConfig != null) {
                        FontLoader fontLoader = fontConfig.loader;
                        // The loader's executor is changed under the loader's lock, so that the
                        // load call that follows uses this pool.
                        synchronized (fontLoader.lock) {
                            fontLoader.executor = threadPoolExecutor;
                        }
                        fontConfig.loader.load(new LoadCallbackWrapper(loadCallback, threadPoolExecutor));
                        return;
                    }
                    // A device without a font config reaches the catch below, like any other
                    // failure while loading.
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable th) {
                    // Any failure, including an Error, is reported to the callback and shuts the
                    // pool down, so the pool is not left running after a failed load.
                    loadCallback.onFailed(th);
                    threadPoolExecutor.shutdown();
                    return;
                }
            }
            case 18: {
                ViewGroup viewGroup = (ViewGroup) this.first;
                View view = (View) this.second;
                TransitionEffect effect = (TransitionEffect) this.third;
                Intrinsics.checkNotNullParameter(viewGroup, "$container");
                Intrinsics.checkNotNullParameter(effect, "this$0");
                // The container is checked for null before the view's transition is ended on it.
                viewGroup.endViewTransition(view);
                effect.getClass();
                throw null;
            }
            case 19: {
                AdapterSupport firstInfo = (AdapterSupport) this.first;
                AdapterSupport secondInfo = (AdapterSupport) this.second;
                TransitionEffect effect = (TransitionEffect) this.third;
                Intrinsics.checkNotNullParameter(effect, "this$0");
                firstInfo.getClass();
                secondInfo.getClass();
                effect.getClass();
                Intrinsics.checkNotNullParameter(null, "inFragment");
                Intrinsics.checkNotNullParameter(null, "outFragment");
                Intrinsics.checkNotNullParameter(null, "sharedElements");
                return;
            }
            case 20: {
                TransitionHelper helper = (TransitionHelper) this.first;
                View view = (View) this.second;
                Rect rect = (Rect) this.third;
                // Only the static applyEpicenter uses helper; it is checked for null all the same,
                // together with the rect.
                Intrinsics.checkNotNullParameter(helper, "$impl");
                Intrinsics.checkNotNullParameter(rect, "$lastInEpicenterRect");
                TransitionHelper.applyEpicenter(view, rect);
                return;
            }
            case 21: {
                KeyHandler keyHandler = (KeyHandler) this.first;
                KeyData keyData = (KeyData) this.second;
                keyHandler.getClass();
                // The key is sent with false as the first flag, the stored physical and logical
                // key codes, and the event's own timestamp rather than the current time.
                keyHandler.sendKeyEvent(false, keyData.physicalKey, keyData.logicalKey, ((KeyEvent) this.third).getEventTime());
                return;
            }
            case 22: {
                MessageChannel channel = (MessageChannel) this.first;
                Future future = (ListenableFuture) this.second;
                io.flutter.plugins.camerax.k0_2 result = (io.flutter.plugins.camerax.k0_2) this.third;
                channel.getClass();
                try {
                    // future.get blocks until the provider is ready. Any exception from get or
                    // from the calls that follow, including ExecutionException, goes to result.b
                    // instead of being thrown.
                    ProcessCameraProvider processCameraProvider = (ProcessCameraProvider) future.get();
                    Messenger messenger = (Messenger) channel.messenger;
                    io.flutter.plugins.camerax.y0_2 instanceManager = (io.flutter.plugins.camerax.y0_2) channel.instanceManager;
                    // When d returns false, the provider gets an identifier from b, and that
                    // identifier is sent as a one-element list on the create channel before the
                    // result is returned.
                    if (!instanceManager.d(processCameraProvider)) {
                        SurfaceRequestHandler surfaceRequestHandler = new SurfaceRequestHandler(8);
                        Long identifier = instanceManager.b(processCameraProvider);
                        new MessageChannel(messenger, "dev.flutter.pigeon.ProcessCameraProviderFlutterApi.create", new MessageCodec(), null).send(new ArrayList(Collections.singletonList(identifier)), new io.flutter.plugins.camerax.x_2(17, surfaceRequestHandler));
                    }
                    ((io.flutter.plugins.camerax.p_2) result).d(instanceManager.e(processCameraProvider));
                    return;
                } catch (Exception e) {
                    ((io.flutter.plugins.camerax.p_2) result).b(e);
                    return;
                }
            }
            case 23:
                EglRenderer.e((EglRenderer) this.first, (CountDownLatch) this.second, (EglRenderer.FrameListener) this.third);
                return;
            // Any kind that is not listed above, including one above 23 or below 0, lands here and
            // casts its values to VideoFileRenderer types.
            default:
                VideoFileRenderer.d((VideoFileRenderer) this.first, (VideoFrame.I420Buffer) this.second, (VideoFrame) this.third);
                return;
        }
    }

    /**
     * An Executor argument makes Java choose this overload, which swaps the slots: the executor
     * goes into second and obj2 into third. That matches the cases that read second as an
     * Executor, such as 0, 12, 13, 15 and 16.
     */
    public TaskDispatcher(Object obj, Object obj2, Executor executor, int i) {
        this.kind = i;
        this.first = obj;
        this.third = obj2;
        this.second = executor;
    }
}
