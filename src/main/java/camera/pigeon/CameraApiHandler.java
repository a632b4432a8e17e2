package camera.pigeon;

import android.os.Build;
import android.util.Log;
import android.util.Range;
import android.view.inputmethod.InputMethodManager;

import androidx.camera.core.impl.H_2;
import androidx.camera.core.impl.j_2;
import androidx.camera.core.impl.s0_2;
import androidx.lifecycle.s_2;

import app.camera.Camera2InfoImpl;
import app.camera.MessageChannel;
import app.camera.PluginHost;
import app.camera.TaskDispatcher2;

import cameracore.CameraDetails;
import cameracore.CameraStateType;
import cameracore.CameraStatus;
import cameracore.CameraStatusError;
import cameracore.ExposureSnapshot;
import cameracore.FrameImage;
import cameracore.LensSelector;
import cameracore.ZoomSnapshot;

import channel.CallChannel;
import channel.ChannelCall;
import channel.ChannelEventSink;
import channel.ChannelMessenger;
import channel.DefaultMessageCodec;
import channel.EventStreamHandler;
import channel.JsonCallCodec;
import channel.RawMessageHandler;
import channel.StandardCallCodec;
import channel.StreamChannel;

import engine.EngineExecutor;
import engine.MessageReply;

import factory.ProxyFactory;

import handlers.ChannelCallHandler;
import handlers.SessionRunnable;

import interop.Camera2Info;

import io.flutter.plugins.camerax.A0_2;
import io.flutter.plugins.camerax.A_2;
import io.flutter.plugins.camerax.B_2;
import io.flutter.plugins.camerax.G_2;
import io.flutter.plugins.camerax.O_2;
import io.flutter.plugins.camerax.S_2;
import io.flutter.plugins.camerax.T_2;
import io.flutter.plugins.camerax.m_2;
import io.flutter.plugins.camerax.x_2;
import io.flutter.plugins.camerax.y0_2;
import io.flutter.plugins.camerax.z_2;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;

import state.HandlerState;

import util.Checks;

import view.HostView;
import view.ViewSupport;

/**
 * One class serves several unrelated roles chosen by the constructor. The meaning and type of
 * messenger, instanceManager and helper depend on which constructor ran, and every method casts
 * them to the types its own role expects.
 */
public class CameraApiHandler implements RawMessageHandler {
	
	public int mode;
	public Object messenger;
	public Object instanceManager;
	public Object helper;
	
	/**
	 * Mode 2 holds only a concurrent queue in messenger; instanceManager and helper stay null.
	 */
	public CameraApiHandler() {
		this.mode = 2;
		this.messenger = new ConcurrentLinkedQueue<>();
	}
	
	/**
	 * Starts from the constructor that sets nothing, so all four fields come from tempState alone.
	 */
	public static CameraApiHandler fromEditingState(HandlerState tempState) {
		CameraApiHandler result = new CameraApiHandler(0, 0);
		result.messenger = tempState.messenger;
		result.helper = tempState.helper;
		result.instanceManager = tempState.instanceManager;
		result.mode = tempState.mode;
		return result;
	}
	
	/**
	 * The five keys are stored unchecked and the ints are boxed to Integer; no range or ordering
	 * between selection and composing offsets is enforced.
	 */
	public static HashMap toEditingState(String text, int selectionBase, int selectionExtent, int composingBase, int composingExtent) {
	    HashMap state = new HashMap();
	    state.put("text", text);
	    state.put("selectionBase", selectionBase);
	    state.put("selectionExtent", selectionExtent);
	    state.put("composingBase", composingBase);
	    state.put("composingExtent", composingExtent);
	    return state;
	}
	
	private void initFields(Object messenger, Object instanceManager, Object helper, int mode) {
		this.mode = mode;
		this.messenger = messenger;
		this.instanceManager = instanceManager;
		this.helper = helper;
	}
	
	/**
	 * Bounded frame queue: mode is the capacity, helper is the lock, messenger holds the frames
	 * newest-first and instanceManager the host. The ArrayDeque size is only an initial size;
	 * addToQueue enforces the bound.
	 */
	public CameraApiHandler(int sizeQueue, PluginHost host) {
		this.helper = new Object();
		this.mode = sizeQueue;
		this.messenger = new ArrayDeque<FrameImage>(this.mode);
		this.instanceManager = host;
	}
	
	/**
	 * Removes the tail, which is the oldest entry because addToQueue inserts at the head. Throws
	 * NoSuchElementException on an empty queue. Re-entering the lock from addToQueue is allowed
	 * because Java monitors are reentrant.
	 */
	public Object removeLastItem() {
		synchronized (helper) {
			return ((ArrayDeque) this.messenger).removeLast();
		}
	}
	
	/**
	 * Example with capacity 3 holding C, B, A (C newest): adding D evicts A, leaves D, C, B and
	 * then closes A. A null entry is rejected by ArrayDeque with a NullPointerException.
	 */
	public void addToQueue(Object data_entry) {
		try {
			Object oldImage = null;
			synchronized (helper) {
				// Evicts the oldest entry once the queue is full.
				if (((ArrayDeque)this.messenger).size() >= this.mode) oldImage = removeLastItem();
				((ArrayDeque)this.messenger).addFirst(data_entry);
			}
			// The evicted frame is closed outside the lock, so a slow close never blocks other
			// queue callers. No close happens when no host was given.
			PluginHost host = (PluginHost) this.instanceManager;
			if (host != null && oldImage != null) {
				((FrameImage) oldImage).close();
			}
		} catch (Throwable undeclared) {
			// Rethrows checked exceptions from close unchanged without declaring them.
			throw sneakyThrow(undeclared);
		}
	}
	
	/**
	 * Reads under the same lock as the writers so it sees a consistent size.
	 */
	public boolean isEmpty2() {
		synchronized (helper) {
			return ((ArrayDeque)this.messenger).isEmpty();
		}
	}
	
	public CameraApiHandler(Object tempMessenger, Object tempInstanceManager, Object tempHelper, int mode) {
		this.initFields(tempMessenger, tempInstanceManager, tempHelper, mode);
	}
	
	/**
	 * Mode 7 links two handlers both ways: vTarget is stored here and gets this as its
	 * instanceManager, so vTarget must not be null. On API 33 and later the view is prepared
	 * before it is stored.
	 */
	public CameraApiHandler(HostView instance, InputMethodManager imm, CameraApiHandler vTarget) {
		this.mode = 7;
		if (Build.VERSION.SDK_INT >= 33) {
			ViewSupport.prepareView(instance);
		}
		this.helper = instance;
		this.instanceManager = imm;
		this.messenger = vTarget;
		vTarget.instanceManager = this;
	}
	
	/**
	 * The mode selects the channel: 1 is scribe, 4 spellcheck, 5 textinput, and any other value
	 * platform_views. Scribe and textinput use the JSON codec; the other two use the standard
	 * codec. Each handler is built with this instance before it is attached.
	 */
	public CameraApiHandler(EngineExecutor messenger2, int mode) {
		this.mode = mode;
		JsonCallCodec codec = JsonCallCodec.INSTANCE;
		if (mode != 1) {
			if (mode != 4) {
				if (mode != 5) {
					ChannelCallHandler platformViewsHandler = new ChannelCallHandler(6, this);
					this.helper = platformViewsHandler;
					CallChannel platformViewsChannel = new CallChannel(messenger2, "flutter/platform_views", StandardCallCodec.INSTANCE);
					this.messenger = platformViewsChannel;
					platformViewsChannel.setHandler(platformViewsHandler);
					return;
				}
				ChannelCallHandler textInputHandler = new ChannelCallHandler(11, this);
				this.helper = textInputHandler;
				CallChannel textInputChannel = new CallChannel(messenger2, "flutter/textinput", codec);
				this.messenger = textInputChannel;
				textInputChannel.setHandler(textInputHandler);
				return;
			}
			ChannelCallHandler spellCheckHandler = new ChannelCallHandler(10, this);
			this.helper = spellCheckHandler;
			CallChannel spellCheckChannel = new CallChannel(messenger2, "flutter/spellcheck", StandardCallCodec.INSTANCE);
			this.messenger = spellCheckChannel;
			spellCheckChannel.setHandler(spellCheckHandler);
			return;
		}
		ChannelCallHandler scribeHandler = new ChannelCallHandler(9, this);
		this.helper = scribeHandler;
		CallChannel scribeChannel = new CallChannel(messenger2, "flutter/scribe", codec);
		this.messenger = scribeChannel;
		scribeChannel.setHandler(scribeHandler);
	}
	
	/**
	 * Only mode is set; the other fields stay null.
	 */
	public CameraApiHandler(int unused) {
		this.mode = 11;
	}
	
	// Leaves every field at its default.
	public CameraApiHandler(int mode, int unused) { }
	
	public CameraApiHandler(ChannelMessenger binaryMessenger, y0_2 instanceManager, int mode) {
		this.initByKind(binaryMessenger, instanceManager, mode);
	}
	
	/**
	 * Mode is stored first. Cases 9, 10 and 20 then pass through initFields, which writes the same
	 * mode again. Case 12 nests a kind-18 handler as helper, case 19 leaves helper null, and every
	 * other kind wraps the messenger in m_2.
	 */
	private void initByKind(ChannelMessenger binaryMessenger, y0_2 instanceManager, int kind) {
		this.mode = kind;
		switch (kind) {
			case 9:
				SessionRunnable handler3 = new SessionRunnable(7);
				this.initFields(binaryMessenger, instanceManager, handler3, 9);
				return;
			case 10:
				ProxyFactory handler2 = new ProxyFactory(7);
				this.initFields(binaryMessenger, instanceManager, handler2, 10);
				return;
			case 20:
				ProxyFactory handler1 = new ProxyFactory(9);
				this.initFields(binaryMessenger, instanceManager, handler1, 20);
				return;
			case 15:
				this.messenger = binaryMessenger;
				this.instanceManager = instanceManager;
				this.helper = new m_2(binaryMessenger);
				return;
			case 21:
				this.messenger = binaryMessenger;
				this.instanceManager = instanceManager;
				this.helper = new m_2(binaryMessenger);
				return;
			case 18:
				this.messenger = binaryMessenger;
				this.instanceManager = instanceManager;
				this.helper = new m_2(binaryMessenger);
				return;
			case 16:
				this.messenger = binaryMessenger;
				this.instanceManager = instanceManager;
				this.helper = new m_2(binaryMessenger);
				return;
			case 12:
				this.messenger = binaryMessenger;
				this.instanceManager = instanceManager;
				this.helper = new CameraApiHandler(binaryMessenger, instanceManager, 18);
				return;
			case 19:
				this.messenger = binaryMessenger;
				this.instanceManager = instanceManager;
				return;
			case 13:
				this.helper = new SessionRunnable(8);
				this.messenger = binaryMessenger;
				this.instanceManager = instanceManager;
				return;
			case 14:
				this.messenger = binaryMessenger;
				this.instanceManager = instanceManager;
				this.helper = new m_2(binaryMessenger);
				return;
			case 17:
				this.messenger = binaryMessenger;
				this.instanceManager = instanceManager;
				this.helper = new m_2(binaryMessenger);
				return;
			default:
				this.messenger = binaryMessenger;
				this.instanceManager = instanceManager;
				this.helper = new m_2(binaryMessenger);
				return;
		}
	}
	
	/**
	 * Event-stream role: helper is the channel, instanceManager holds the sink of the active
	 * listener or null, and messenger is the stream handler.
	 */
	public CameraApiHandler(StreamChannel messenger2, EventStreamHandler triForce) {
		this.mode = 6;
        this.helper = messenger2;
        this.instanceManager = new AtomicReference<>(null);
        this.messenger = triForce;
	}
	
	/**
	 * Five states map one-to-one. Any other value throws IllegalArgumentException, and a null type
	 * throws NullPointerException from the enum switch.
	 */
	public static A_2 toPigeonCameraState(CameraStateType type) {
        A_2 request = null;
        switch (type) {
            case CLOSED:
            	request = A_2.CLOSED;
                break;
            case CLOSING:
            	request = A_2.CLOSING;
                break;
            case OPEN:
            	request = A_2.OPEN;
                break;
            case OPENING:
            	request = A_2.OPENING;
                break;
            case PENDING_OPEN:
            	request = A_2.PENDING_OPEN;
        }
        if (request == null) {
            throw new IllegalArgumentException("The CameraState.Type passed to this method was not recognized.");
        } else {
            return request;
        }
    }
	
	/**
	 * Mode 9 registers a pair of kind-8 and kind-17 handlers under the identifier. Every other
	 * mode registers an A0_2 holder. Both branches share this instance's messenger and instance
	 * manager.
	 */
	public void createStreamHandler(Long identifier) {
		y0_2 instances = (y0_2) this.instanceManager;
		ChannelMessenger binaryMessenger = (ChannelMessenger) this.messenger;
		switch (this.mode) {
			default:
                A0_2 holder = new A0_2();
                j_2 handler = new j_2();
                handler.M_3 = binaryMessenger;
                handler.N = instances;
                handler.O = new m_2(binaryMessenger);
                holder.a = handler;
                instances.a(identifier, holder);
                return;
			case 9:
                io.flutter.plugins.camerax.a_2 handlerPair = new io.flutter.plugins.camerax.a_2();
                handlerPair.a = new CameraApiHandler(binaryMessenger, instances, 8);
                handlerPair.b = new CameraApiHandler(binaryMessenger, instances, 17);
                instances.a(identifier, handlerPair);
                return;
		}
		
	}
	
	/**
	 * A null lensFacing adds no filter. A value of -1 is rejected before any selector is
	 * registered.
	 */
	public void createCameraSelector(Long identifier, Long lensFacing) {
		LinkedHashSet filters = new LinkedHashSet();
		if (lensFacing != null) {
			int lensFacingValue = lensFacing.intValue();
			Checks.requireArgument("The specified lens facing is invalid.", lensFacingValue != -1);
			filters.add(new s0_2(lensFacingValue));
		}
		((y0_2) this.instanceManager).a(identifier, new LensSelector(filters));
	}
	
	/**
	 * helper must hold the lifecycle owner. Both identifiers must resolve, or requireNonNull
	 * throws before anything is observed.
	 */
	public void observe(Long identifier, Long triFalseMe) {
		if (((s_2)this.helper) == null) {
			throw new IllegalStateException("LifecycleOwner must be set to observe a LiveData instance.");
		} else {
			androidx.lifecycle.A_2 liveData = (androidx.lifecycle.A_2) ((y0_2) this.instanceManager).f(identifier);
            Objects.requireNonNull(liveData);
            androidx.lifecycle.B_2 observer = (androidx.lifecycle.B_2) ((y0_2) this.instanceManager).f(triFalseMe);
            Objects.requireNonNull(observer);
            liveData.e((s_2)this.helper, observer);
		}
	}
	
	/**
	 * Nothing is sent when d returns true for this LiveData. Otherwise the message carries the id
	 * from b and the type wrapped in T_2, and a null type throws before sending.
	 */
	public void createLiveData(androidx.lifecycle.A_2 vnautoLiveData, S_2 type, PluginHost frameRequest) {
		Long funcVar;
		T_2 temporarie;
		m_2 flutterDelegate;
		if (!((y0_2) this.instanceManager).d(vnautoLiveData)) {
			flutterDelegate = (m_2)this.helper;
			funcVar = ((y0_2) this.instanceManager).b(vnautoLiveData);
			temporarie = new T_2();
			if (type == null) {
				throw new IllegalStateException("Nonnull field \"value\" is null.");
			} else {
				temporarie.a = type;
				List list = Arrays.asList(new Object[]{funcVar, temporarie});
				new MessageChannel(flutterDelegate.a, "dev.flutter.pigeon.LiveDataFlutterApi.create", O_2.d, null)
						.send(new ArrayList<>(list), new x_2(12, frameRequest));
			}
		}
	}
	
	/**
	 * A LiveData that has no value yet yields null and sends nothing. The T_2 type decides how the
	 * value is cast; a type it does not cover throws IllegalArgumentException.
	 */
	public Long getLiveDataValue(Long nativeRef, T_2 rectHelper) {
		androidx.lifecycle.A_2 liveData = (androidx.lifecycle.A_2) ((y0_2) this.instanceManager).f(nativeRef);
        Objects.requireNonNull(liveData);
        Object dataVolume = liveData.d();
        if (dataVolume == null) {
            return null;
        } else {
			switch (rectHelper.a) {
				case CAMERA_STATE:
					CameraStatus tempState = (CameraStatus)dataVolume;
					CameraApiHandler cameraApiHandler2 = new CameraApiHandler((ChannelMessenger)this.messenger, (y0_2)this.instanceManager, 15);
					A_2 addListener = toPigeonCameraState(tempState.type);
					PluginHost localData = new PluginHost(26);
					cameraApiHandler2.sendCameraState(tempState, addListener, tempState.error, localData);
					return ((y0_2)this.instanceManager).e(tempState);
				case ZOOM_STATE:
					ZoomSnapshot baseKey = (ZoomSnapshot)dataVolume;
					new io.flutter.plugins.camerax.c_2((ChannelMessenger)this.messenger, (y0_2) this.instanceManager, 12).a(baseKey, new PluginHost(27));
					return ((y0_2)this.instanceManager).e(baseKey);
			}
			throw new IllegalArgumentException("The type of LiveData whose value was requested is not supported.");
		}
	}
	
	/**
	 * Nothing is sent when d returns true for the state. The error's create message goes out first
	 * through a kind-14 handler, because the state message that follows carries the error's id
	 * from e.
	 */
	public void sendCameraState(CameraStatus curViewPort, A_2 listBatch, CameraStatusError pumpStream, PluginHost frameRequest) {
		if (((y0_2) this.instanceManager).d(curViewPort)) {
			return;
		}
		if (pumpStream != null) {
			CameraApiHandler jfvar = new CameraApiHandler((ChannelMessenger)this.messenger, (y0_2)this.instanceManager, 14);
			// The int error code is widened to long for the message.
			Long funcVar = (long) pumpStream.code;
			PluginHost localData = new PluginHost(23);
			if (!((y0_2) jfvar.instanceManager).d(pumpStream)) {
				m_2 flutterDelegate = (m_2) jfvar.helper;
				Long fgrailVar = ((y0_2) jfvar.instanceManager).b(pumpStream);
				List list = Arrays.asList(new Long[]{fgrailVar, funcVar});
				new MessageChannel(flutterDelegate.a, "dev.flutter.pigeon.CameraStateErrorFlutterApi.create", new DefaultMessageCodec(), null)
						.send(new ArrayList<>(list), new TaskDispatcher2(29, localData));
			}
		}
		m_2 flutterDelegate = (m_2) this.helper;
		Long nativeRef = ((y0_2) this.instanceManager).b(curViewPort);
		B_2 holder = new B_2();
		holder.a = listBatch;
		Long easyVar = ((y0_2) this.instanceManager).e(pumpStream);
		List list = Arrays.asList(new Object[]{nativeRef, holder, easyVar});
		new MessageChannel(flutterDelegate.a, "dev.flutter.pigeon.CameraStateFlutterApi.create", z_2.d, null)
				.send(new ArrayList<>(list), new x_2(0, frameRequest));
	}
	
	/**
	 * Handles the listen/cancel protocol, with at most one sink active at a time.
	 */
	@Override
	public void onMessage(ByteBuffer buffer, MessageReply reply) {
		StreamChannel eventChannel = (StreamChannel) this.helper;
		ChannelCall call = eventChannel.codec.decodeCall(buffer);
		String method = call.method;
		Object arguments = call.arguments;
		if (method.equals("listen")) {
			ChannelEventSink sink = new ChannelEventSink(this);
			// A new listener replaces the current one, whose stream is cancelled first.
			if (((AtomicReference) this.instanceManager).getAndSet(sink) != null) {
				// A failure to cancel the old stream is only logged; the new listen still
				// proceeds.
				try {
					((EventStreamHandler) this.messenger).onCancel(null);
				} catch (RuntimeException e) {
					Log.e("EventChannel#" + eventChannel.name, "Failed to close existing event stream", e);
				}
			}
			try {
				((EventStreamHandler) this.messenger).onListen(arguments, sink);
				// Success is replied only after onListen returns.
				reply.reply(eventChannel.codec.encodeSuccess(null));
			} catch (RuntimeException e) {
				((AtomicReference) this.instanceManager).set(null);
				Log.e("EventChannel#" + eventChannel.name, "Failed to open event stream", e);
				reply.reply(eventChannel.codec.encodeError("error", e.getMessage(), null));
			}
		} else if (method.equals("cancel")) {
			ByteBuffer response;
			if (((AtomicReference) this.instanceManager).getAndSet(null) != null) {
				try {
					((EventStreamHandler) this.messenger).onCancel(arguments);
					reply.reply(eventChannel.codec.encodeSuccess(null));
					return;
				} catch (RuntimeException e) {
					Log.e("EventChannel#" + eventChannel.name, "Failed to close event stream", e);
					response = eventChannel.codec.encodeError("error", e.getMessage(), null);
				}
			} else {
				response = eventChannel.codec.encodeError("error", "No active stream to cancel", null);
			}
			reply.reply(response);
		} else {
			// Any other method gets a null reply.
			reply.reply(null);
		}
	}
	
	/**
	 * Every id in hostlist must resolve, or NullPointerException is thrown before filtering. The
	 * returned ids follow the order of the filter result, and an empty list is passed through to
	 * the filter.
	 */
	public ArrayList filterCameraInfos(Long layerId, List hostlist) {
		LensSelector vDirect = (LensSelector) ((y0_2) this.instanceManager).f(layerId);
		Objects.requireNonNull(vDirect);
		ArrayList IntermediateVec = new ArrayList();
		for (Number cameraId : (List<Number>) hostlist) {
			long splashVar = cameraId.longValue();
			Object arEngine4F = ((y0_2) this.instanceManager).f(splashVar);
			Objects.requireNonNull(arEngine4F);
			IntermediateVec.add((CameraDetails) arEngine4F);
		}
		List ePack = vDirect.filter(IntermediateVec);
		ArrayList filteredIds = new ArrayList();
		Iterator iterator = ePack.iterator();
		while (iterator.hasNext()) {
			CameraDetails arNode = (CameraDetails)iterator.next();
			filteredIds.add(((y0_2) this.instanceManager).e(arNode));
		}
		return filteredIds;
	}
	
	/**
	 * Throws unless the camera info wraps the Camera2 implementation. The create message is sent
	 * only when d returns false; the id from e is always returned.
	 */
	public Long getCamera2CameraInfoId(Long camIntro) {
		CameraDetails bmp = (CameraDetails) ((y0_2)this.instanceManager).f(camIntro);
		Objects.requireNonNull(bmp);
		H_2 location = ((H_2)bmp).b();
		Checks.requireState("CameraInfo doesn't contain Camera2 implementation.", location instanceof Camera2InfoImpl);
		Camera2Info tryVar = ((Camera2InfoImpl)location).camera2Info;
		ChannelMessenger binaryMessenger = (ChannelMessenger) this.messenger;
		y0_2 camera = (y0_2)this.instanceManager;
		PluginHost localData = new PluginHost(15);
		if (!camera.d(tryVar)) {
			Long cameraId = camera.b(tryVar);
			new MessageChannel(binaryMessenger, "dev.flutter.pigeon.Camera2CameraInfoFlutterApi.create", new DefaultMessageCodec(), null)
					.send(new ArrayList<>(Collections.singletonList(cameraId)), new TaskDispatcher2(25, localData));
		}
		return ((y0_2)this.instanceManager).e(tryVar);
	}
	
	/**
	 * The Integer range bounds are widened to Long, and the step is sent as a Double. Example: a
	 * range of -12..12 becomes a G_2 with a = -12 and b = 12, sent as [id, range, step].
	 */
	public Long getExposureState(Long offset) {
		CameraDetails camera = (CameraDetails)((y0_2)this.instanceManager).f(offset);
		Objects.requireNonNull(camera);
		ExposureSnapshot exposureObject = camera.exposureSnapshot();
		ChannelMessenger flutterApi = (ChannelMessenger) this.messenger;
		y0_2 api = (y0_2) this.instanceManager;
		PluginHost response = new PluginHost(22);
		if (!api.d(exposureObject)) {
			Range range = exposureObject.compensationRange();
			Long exposureCompensationRange_Lower = ((Integer)range.getLower()).longValue();
			Long exposureCompensationRange_Upper = ((Integer)range.getUpper()).longValue();
			G_2 localData = new G_2();
			localData.a = exposureCompensationRange_Lower;
            localData.b = exposureCompensationRange_Upper;
			Double exposureCompensationStep = exposureObject.compensationStep().doubleValue();
            Long exposureStateId = api.b(exposureObject);
            new MessageChannel(flutterApi, "dev.flutter.pigeon.ExposureStateFlutterApi.create", io.flutter.plugins.camerax.H_2.d, null)
                    .send(new ArrayList<>(Arrays.asList(exposureStateId, localData, exposureCompensationStep)), new x_2(3, response));
		}
		return ((y0_2) this.instanceManager).e(exposureObject);
	}
	
	/**
	 * helper must itself be a CameraApiHandler, as the kind-12 setup provides.
	 */
	public Long getCameraStateLiveData(Long vBase) {
		CameraDetails instance = (CameraDetails) ((y0_2)this.instanceManager).f(vBase);
		Objects.requireNonNull(instance);
		androidx.lifecycle.A_2 cameraStateLiveData = instance.cameraStateData();
		S_2 distortionFix = S_2.CAMERA_STATE;
		((CameraApiHandler)this.helper).createLiveData(cameraStateLiveData, distortionFix, new PluginHost(21));
		return ((y0_2) this.instanceManager).e(cameraStateLiveData);
	}
	
	public Long getZoomStateLiveData(Long vBase) {
		CameraDetails instance = (CameraDetails) ((y0_2)this.instanceManager).f(vBase);
		Objects.requireNonNull(instance);
		androidx.lifecycle.A_2 arlist = instance.zoomStateData();
		// A new kind-18 handler is built on every call, sharing this messenger and instance
		// manager.
		CameraApiHandler mParent = new CameraApiHandler((ChannelMessenger)this.messenger, (y0_2) this.instanceManager, 18);
		S_2 activity = S_2.ZOOM_STATE;
		mParent.createLiveData(arlist, activity, new PluginHost(20));
		return ((y0_2) this.instanceManager).e(arlist);
	}
	
	/**
	 * Erasure turns the cast into a no-op, so any Throwable propagates as is, checked or not.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T) t;
	}
}
