/*
 * Lets one class play several unrelated roles, chosen by the constructor and the mode number and
 * kept in four untyped fields. The roles are a bounded, lock-guarded deque of frame images, a
 * two-way link between a view and a peer handler, and method-channel wiring for platform views,
 * text input, spell check and scribe. The class also answers listen and cancel calls as an
 * event-stream handler. Its camera host methods look objects up by id through instanceManager and
 * announce newly seen ones on pigeon channels. Each method casts the fields to the types it
 * expects, so which methods work depends on which constructor built the handler.
 */
package camera.pigeon;

import android.os.Build;
import android.util.Log;
import android.util.Range;
import android.view.inputmethod.InputMethodManager;

import androidx.camera.core.impl.H_2;
import androidx.camera.core.impl.j_2;
import androidx.camera.core.impl.s0_2;
import androidx.lifecycle.LifecycleOwner;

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

public class CameraApiHandler implements RawMessageHandler {
	
	/**
	 * Doubles as the queue capacity for the frame-queue constructor and as the kind or channel
	 * selector elsewhere, so its meaning changes with the constructor that set it.
	 */
	public int mode;
	public Object messenger;
	public Object instanceManager;
	public Object helper;
	
	/**
	 * Sets mode 2 with an empty ConcurrentLinkedQueue in messenger and leaves instanceManager and
	 * helper null.
	 */
	public CameraApiHandler() {
		this.mode = 2;
		this.messenger = new ConcurrentLinkedQueue<>();
	}
	
	/**
	 * Starts from the constructor that sets nothing, so all four fields come from state alone.
	 */
	public static CameraApiHandler fromEditingState(HandlerState state) {
		CameraApiHandler result = new CameraApiHandler(0, 0);
		result.messenger = state.messenger;
		result.helper = state.helper;
		result.instanceManager = state.instanceManager;
		result.mode = state.mode;
		return result;
	}
	
	/**
	 * Boxes the four ints as Integer values under their own keys beside the text, so
	 * toEditingState("ab", 1, 2, -1, -1) maps selectionBase to 1 and composingExtent to -1.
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
	 * The ArrayDeque size given here is only a starting size, and addToQueue enforces the bound.
	 * helper is a fresh Object used only as the lock, and instanceManager is the host whose
	 * presence decides whether evicted images are closed.
	 */
	public CameraApiHandler(int capacity, PluginHost host) {
		this.helper = new Object();
		this.mode = capacity;
		this.messenger = new ArrayDeque<FrameImage>(this.mode);
		this.instanceManager = host;
	}
	
	/**
	 * Takes the tail, which is the oldest entry because addToQueue inserts at the head. Java
	 * monitors are reentrant, so addToQueue can call this while already holding the lock. On an
	 * empty deque ArrayDeque.removeLast throws NoSuchElementException.
	 */
	public Object removeLastItem() {
		synchronized (helper) {
			return ((ArrayDeque) this.messenger).removeLast();
		}
	}
	
	/**
	 * With capacity 2 and a queue of [B, A], adding C removes A and leaves [C, B]; A is then
	 * closed after the lock is released, so close never runs while other threads wait on the lock.
	 * With capacity 0 the first add calls removeLastItem on an empty deque and throws.
	 */
	public void addToQueue(Object image) {
		try {
			Object oldImage = null;
			synchronized (helper) {
				// Evicts the oldest entry once the queue is full.
				if (((ArrayDeque)this.messenger).size() >= this.mode) oldImage = removeLastItem();
				((ArrayDeque)this.messenger).addFirst(image);
			}
			// The host is only null-checked. When it is null, an evicted image is dropped without
			// being closed.
			PluginHost host = (PluginHost) this.instanceManager;
			if (host != null && oldImage != null) {
				((FrameImage) oldImage).close();
			}
		} catch (Throwable e) {
			// Rethrows whatever close or the deque threw, unchanged and without wrapping, even if
			// it is a checked exception.
			throw sneakyThrow(e);
		}
	}
	
	/**
	 * Reads under the same lock as addToQueue, so it never sees the deque halfway through an
	 * eviction and insert.
	 */
	public boolean isEmpty() {
		synchronized (helper) {
			return ((ArrayDeque)this.messenger).isEmpty();
		}
	}
	
	public CameraApiHandler(Object messenger, Object instanceManager, Object helper, int mode) {
		this.initFields(messenger, instanceManager, helper, mode);
	}
	
	/**
	 * Mode 7 links two handlers both ways: peer is stored here and gets this as its
	 * instanceManager, so peer must not be null. On API 33 and later the view is prepared
	 * before it is stored.
	 */
	public CameraApiHandler(HostView view, InputMethodManager imm, CameraApiHandler peer) {
		this.mode = 7;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			ViewSupport.prepareView(view);
		}
		this.helper = view;
		this.instanceManager = imm;
		this.messenger = peer;
		peer.instanceManager = this;
	}
	
	/**
	 * Mode 1 wires flutter/scribe and mode 5 wires flutter/textinput, both with the JSON codec.
	 * Mode 4 wires flutter/spellcheck with the standard codec, and any other value wires
	 * flutter/platform_views with the standard codec. Each branch stores the ChannelCallHandler
	 * (tag 9, 11, 10 or 6, with this as back reference) in helper and the channel in messenger,
	 * then registers the handler on the channel.
	 */
	public CameraApiHandler(EngineExecutor binaryMessenger, int mode) {
		this.mode = mode;
		JsonCallCodec codec = JsonCallCodec.INSTANCE;
		if (mode != 1) {
			if (mode != 4) {
				if (mode != 5) {
					ChannelCallHandler platformViewsHandler = new ChannelCallHandler(6, this);
					this.helper = platformViewsHandler;
					CallChannel platformViewsChannel = new CallChannel(binaryMessenger, "flutter/platform_views", StandardCallCodec.INSTANCE);
					this.messenger = platformViewsChannel;
					platformViewsChannel.setHandler(platformViewsHandler);
					return;
				}
				ChannelCallHandler textInputHandler = new ChannelCallHandler(11, this);
				this.helper = textInputHandler;
				CallChannel textInputChannel = new CallChannel(binaryMessenger, "flutter/textinput", codec);
				this.messenger = textInputChannel;
				textInputChannel.setHandler(textInputHandler);
				return;
			}
			ChannelCallHandler spellCheckHandler = new ChannelCallHandler(10, this);
			this.helper = spellCheckHandler;
			CallChannel spellCheckChannel = new CallChannel(binaryMessenger, "flutter/spellcheck", StandardCallCodec.INSTANCE);
			this.messenger = spellCheckChannel;
			spellCheckChannel.setHandler(spellCheckHandler);
			return;
		}
		ChannelCallHandler scribeHandler = new ChannelCallHandler(9, this);
		this.helper = scribeHandler;
		CallChannel scribeChannel = new CallChannel(binaryMessenger, "flutter/scribe", codec);
		this.messenger = scribeChannel;
		scribeChannel.setHandler(scribeHandler);
	}
	
	public CameraApiHandler(int unused) {
		this.mode = 11;
	}
	
	// Leaves every field at its default.
	public CameraApiHandler(int unused1, int unused2) { }
	
	public CameraApiHandler(ChannelMessenger binaryMessenger, y0_2 instanceManager, int mode) {
		this.initByKind(binaryMessenger, instanceManager, mode);
	}
	
	/**
	 * Kinds 9, 10 and 20 put a SessionRunnable or ProxyFactory in helper, and kind 13 puts a
	 * SessionRunnable(8) there. Kind 12 nests a kind-18 handler, which getCameraStateLiveData
	 * later casts helper to. Kind 19 leaves helper null, so observe throws until a LifecycleOwner
	 * is stored there. Every other kind, including 8, gets an m_2 wrapping the messenger.
	 */
	private void initByKind(ChannelMessenger binaryMessenger, y0_2 instanceManager, int kind) {
		this.mode = kind;
		switch (kind) {
			case 9:
				this.initFields(binaryMessenger, instanceManager, new SessionRunnable(7), 9);
				return;
			case 10:
				this.initFields(binaryMessenger, instanceManager, new ProxyFactory(7), 10);
				return;
			case 20:
				this.initFields(binaryMessenger, instanceManager, new ProxyFactory(9), 20);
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
	 * instanceManager holds the active ChannelEventSink, or null when nothing is listening, and
	 * onMessage swaps it atomically. messenger is the caller's EventStreamHandler and helper the
	 * channel whose codec and name are used.
	 */
	public CameraApiHandler(StreamChannel channel, EventStreamHandler streamHandler) {
		this.mode = 6;
        this.helper = channel;
        this.instanceManager = new AtomicReference<>(null);
        this.messenger = streamHandler;
	}
	
	/**
	 * Any constant outside the five cases leaves state null and reaches the
	 * IllegalArgumentException. A null type throws NullPointerException at the switch instead.
	 */
	public static A_2 toPigeonCameraState(CameraStateType type) {
        A_2 state = null;
        switch (type) {
            case CLOSED:
            	state = A_2.CLOSED;
                break;
            case CLOSING:
            	state = A_2.CLOSING;
                break;
            case OPEN:
            	state = A_2.OPEN;
                break;
            case OPENING:
            	state = A_2.OPENING;
                break;
            case PENDING_OPEN:
            	state = A_2.PENDING_OPEN;
        }
        if (state == null) {
            throw new IllegalArgumentException("The CameraState.Type passed to this method was not recognized.");
        } else {
            return state;
        }
    }
	
	/**
	 * Default comes first in the source but still applies only to modes other than 9. Mode 9
	 * registers an a_2 holding two new handlers of kinds 8 and 17, both of which fall to
	 * initByKind's default branch. Other modes register an A0_2 wrapping a j_2 that is given the
	 * messenger, the instances and a new m_2.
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
	 * A null lensFacing adds no filter, so the selector gets an empty set. A value of 1 adds one
	 * s0_2(1). A value of -1 fails the Checks.requireArgument condition.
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
	 * Both ids must resolve through f, or requireNonNull throws before the observer is attached
	 * with helper as its LifecycleOwner.
	 */
	public void observe(Long identifier, Long observerIdentifier) {
		if (this.helper == null) {
			throw new IllegalStateException("LifecycleOwner must be set to observe a LiveData instance.");
		} else {
			androidx.lifecycle.A_2 liveData = (androidx.lifecycle.A_2) ((y0_2) this.instanceManager).f(identifier);
            Objects.requireNonNull(liveData);
            androidx.lifecycle.B_2 observer = (androidx.lifecycle.B_2) ((y0_2) this.instanceManager).f(observerIdentifier);
            Objects.requireNonNull(observer);
            liveData.e((LifecycleOwner)this.helper, observer);
		}
	}
	
	/**
	 * Sends only when d(liveData) is false. The message is [id from b, typeData], and the reply
	 * goes to an x_2 wrapping the callback. b(liveData) runs before type is checked, so a null
	 * type throws only after liveData has already gone through b.
	 */
	public void createLiveData(androidx.lifecycle.A_2 liveData, S_2 type, PluginHost callback) {
		Long liveDataId;
		T_2 typeData;
		m_2 messengerHolder;
		if (!((y0_2) this.instanceManager).d(liveData)) {
			messengerHolder = (m_2)this.helper;
			liveDataId = ((y0_2) this.instanceManager).b(liveData);
			typeData = new T_2();
			if (type == null) {
				throw new IllegalStateException("Nonnull field \"value\" is null.");
			} else {
				typeData.a = type;
				List list = Arrays.asList(new Object[]{liveDataId, typeData});
				new MessageChannel(messengerHolder.a, "dev.flutter.pigeon.LiveDataFlutterApi.create", O_2.d, null)
						.send(new ArrayList<>(list), new x_2(12, callback));
			}
		}
	}
	
	/**
	 * A null current value returns null before typeData is examined. For either supported type the
	 * value is first announced through a helper object that shares this messenger and
	 * instanceManager. The returned id is then read with e, after that announcement has called b.
	 */
	public Long getLiveDataValue(Long identifier, T_2 typeData) {
		androidx.lifecycle.A_2 liveData = (androidx.lifecycle.A_2) ((y0_2) this.instanceManager).f(identifier);
        Objects.requireNonNull(liveData);
        Object value = liveData.d();
        if (value == null) {
            return null;
        } else {
			switch (typeData.a) {
				case CAMERA_STATE:
					CameraStatus cameraState = (CameraStatus)value;
					CameraApiHandler cameraStateHandler = new CameraApiHandler((ChannelMessenger)this.messenger, (y0_2)this.instanceManager, 15);
					A_2 stateType = toPigeonCameraState(cameraState.type);
					PluginHost callback = new PluginHost(26);
					cameraStateHandler.sendCameraState(cameraState, stateType, cameraState.error, callback);
					return ((y0_2)this.instanceManager).e(cameraState);
				case ZOOM_STATE:
					ZoomSnapshot zoomState = (ZoomSnapshot)value;
					new io.flutter.plugins.camerax.c_2((ChannelMessenger)this.messenger, (y0_2) this.instanceManager, 12).a(zoomState, new PluginHost(27));
					return ((y0_2)this.instanceManager).e(zoomState);
			}
			throw new IllegalArgumentException("The type of LiveData whose value was requested is not supported.");
		}
	}
	
	/**
	 * Returns at once when d(cameraState) is true, so neither the error nor the state is sent.
	 * Otherwise the message is [stateId, holder with stateType, e(error)].
	 */
	public void sendCameraState(CameraStatus cameraState, A_2 stateType, CameraStatusError error, PluginHost callback) {
		if (((y0_2) this.instanceManager).d(cameraState)) {
			return;
		}
		if (error != null) {
			// The kind-14 handler shares this instanceManager, and this block runs before the
			// state message, so its b(error) has happened before e(error) is read. errorCode is
			// widened from int to long for the [errorId, errorCode] message.
			CameraApiHandler errorHandler = new CameraApiHandler((ChannelMessenger)this.messenger, (y0_2)this.instanceManager, 14);
			Long errorCode = (long) error.code;
			PluginHost errorCallback = new PluginHost(23);
			if (!((y0_2) errorHandler.instanceManager).d(error)) {
				m_2 messengerHolder = (m_2) errorHandler.helper;
				Long errorId = ((y0_2) errorHandler.instanceManager).b(error);
				List list = Arrays.asList(new Long[]{errorId, errorCode});
				new MessageChannel(messengerHolder.a, "dev.flutter.pigeon.CameraStateErrorFlutterApi.create", new DefaultMessageCodec(), null)
						.send(new ArrayList<>(list), new TaskDispatcher2(29, errorCallback));
			}
		}
		m_2 messengerHolder = (m_2) this.helper;
		Long stateId = ((y0_2) this.instanceManager).b(cameraState);
		B_2 holder = new B_2();
		holder.a = stateType;
		Long errorId = ((y0_2) this.instanceManager).e(error);
		List list = Arrays.asList(new Object[]{stateId, holder, errorId});
		new MessageChannel(messengerHolder.a, "dev.flutter.pigeon.CameraStateFlutterApi.create", z_2.d, null)
				.send(new ArrayList<>(list), new x_2(0, callback));
	}
	
	/**
	 * Calls other than listen and cancel get a null reply.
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
				try {
					((EventStreamHandler) this.messenger).onCancel(null);
				} catch (RuntimeException e) {
					Log.e("EventChannel#" + eventChannel.name, "Failed to close existing event stream", e);
				}
			}
			// If onListen throws, the sink slot is cleared, so a later cancel answers "No active
			// stream to cancel".
			try {
				((EventStreamHandler) this.messenger).onListen(arguments, sink);
				reply.reply(eventChannel.codec.encodeSuccess(null));
			} catch (RuntimeException e) {
				((AtomicReference) this.instanceManager).set(null);
				Log.e("EventChannel#" + eventChannel.name, "Failed to open event stream", e);
				reply.reply(eventChannel.codec.encodeError("error", e.getMessage(), null));
			}
		} else if (method.equals("cancel")) {
			ByteBuffer response;
			// The slot is cleared before onCancel runs, so the stream counts as closed even when
			// onCancel throws and an error is sent back.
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
			reply.reply(null);
		}
	}
	
	/**
	 * Every id in cameraInfoIds must resolve, or NullPointerException is thrown before filtering. The
	 * returned ids follow the order of the filter result, and an empty list is passed through to
	 * the filter.
	 */
	public ArrayList filterCameraInfos(Long identifier, List cameraInfoIds) {
		LensSelector selector = (LensSelector) ((y0_2) this.instanceManager).f(identifier);
		Objects.requireNonNull(selector);
		ArrayList cameraInfos = new ArrayList();
		for (Number cameraInfoId : (List<Number>) cameraInfoIds) {
			Object cameraInfo = ((y0_2) this.instanceManager).f(cameraInfoId.longValue());
			Objects.requireNonNull(cameraInfo);
			cameraInfos.add((CameraDetails) cameraInfo);
		}
		// For ids [1, 2, 3] where the selector keeps only the second object, the result is [e(that
		// object)]; the input ids are not reused.
		List filteredCameraInfos = selector.filter(cameraInfos);
		ArrayList filteredIds = new ArrayList();
		Iterator iterator = filteredCameraInfos.iterator();
		while (iterator.hasNext()) {
			CameraDetails cameraInfo = (CameraDetails)iterator.next();
			filteredIds.add(((y0_2) this.instanceManager).e(cameraInfo));
		}
		return filteredIds;
	}
	
	/**
	 * The CameraInfo must resolve, and its b() result must be a Camera2InfoImpl or the
	 * requireState check fails. The Camera2Info is announced as a one-element id list only when d
	 * reports it is not yet known, and e(camera2Info) is returned in both cases.
	 */
	public Long getCamera2CameraInfoId(Long identifier) {
		CameraDetails cameraInfo = (CameraDetails) ((y0_2)this.instanceManager).f(identifier);
		Objects.requireNonNull(cameraInfo);
		H_2 implementation = ((H_2)cameraInfo).b();
		Checks.requireState("CameraInfo doesn't contain Camera2 implementation.", implementation instanceof Camera2InfoImpl);
		Camera2Info camera2Info = ((Camera2InfoImpl)implementation).camera2Info;
		ChannelMessenger binaryMessenger = (ChannelMessenger) this.messenger;
		y0_2 instances = (y0_2)this.instanceManager;
		PluginHost callback = new PluginHost(15);
		if (!instances.d(camera2Info)) {
			Long camera2InfoId = instances.b(camera2Info);
			new MessageChannel(binaryMessenger, "dev.flutter.pigeon.Camera2CameraInfoFlutterApi.create", new DefaultMessageCodec(), null)
					.send(new ArrayList<>(Collections.singletonList(camera2InfoId)), new TaskDispatcher2(25, callback));
		}
		return ((y0_2)this.instanceManager).e(camera2Info);
	}
	
	/**
	 * The range bounds must be Integer or the casts fail. A range of -12 to 12 becomes rangeData a
	 * = -12 and b = 12, and it is sent with the id and the step as a double only when
	 * d(exposureState) is false.
	 */
	public Long getExposureState(Long identifier) {
		CameraDetails cameraInfo = (CameraDetails)((y0_2)this.instanceManager).f(identifier);
		Objects.requireNonNull(cameraInfo);
		ExposureSnapshot exposureState = cameraInfo.exposureSnapshot();
		ChannelMessenger binaryMessenger = (ChannelMessenger) this.messenger;
		y0_2 instances = (y0_2) this.instanceManager;
		PluginHost callback = new PluginHost(22);
		if (!instances.d(exposureState)) {
			Range range = exposureState.compensationRange();
			Long lower = ((Integer)range.getLower()).longValue();
			Long upper = ((Integer)range.getUpper()).longValue();
			G_2 rangeData = new G_2();
			rangeData.a = lower;
            rangeData.b = upper;
			Double exposureCompensationStep = exposureState.compensationStep().doubleValue();
            Long exposureStateId = instances.b(exposureState);
            new MessageChannel(binaryMessenger, "dev.flutter.pigeon.ExposureStateFlutterApi.create", io.flutter.plugins.camerax.H_2.d, null)
                    .send(new ArrayList<>(Arrays.asList(exposureStateId, rangeData, exposureCompensationStep)), new x_2(3, callback));
		}
		return ((y0_2) this.instanceManager).e(exposureState);
	}
	
	/**
	 * helper must already be a CameraApiHandler, as initByKind kind 12 sets it, or the cast
	 * throws.
	 */
	public Long getCameraStateLiveData(Long identifier) {
		CameraDetails cameraInfo = (CameraDetails) ((y0_2)this.instanceManager).f(identifier);
		Objects.requireNonNull(cameraInfo);
		androidx.lifecycle.A_2 cameraStateLiveData = cameraInfo.cameraStateData();
		((CameraApiHandler)this.helper).createLiveData(cameraStateLiveData, S_2.CAMERA_STATE, new PluginHost(21));
		return ((y0_2) this.instanceManager).e(cameraStateLiveData);
	}
	
	/**
	 * Builds a fresh kind-18 handler here instead of using helper, so this works on handlers of
	 * any initByKind kind.
	 */
	public Long getZoomStateLiveData(Long identifier) {
		CameraDetails cameraInfo = (CameraDetails) ((y0_2)this.instanceManager).f(identifier);
		Objects.requireNonNull(cameraInfo);
		androidx.lifecycle.A_2 zoomStateLiveData = cameraInfo.zoomStateData();
		CameraApiHandler liveDataHandler = new CameraApiHandler((ChannelMessenger)this.messenger, (y0_2) this.instanceManager, 18);
		liveDataHandler.createLiveData(zoomStateLiveData, S_2.ZOOM_STATE, new PluginHost(20));
		return ((y0_2) this.instanceManager).e(zoomStateLiveData);
	}
	
	/**
	 * The cast to T is unchecked and erased, so the original throwable leaves unchanged. The
	 * compiler infers T as unchecked at each call site, which lets the callers' throw compile.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T) t;
	}
}
