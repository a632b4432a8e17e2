/*
 * Groups static helpers used by the camera, preferences, image-picker and path-provider code.
 * Several helpers register message channels: each builds a `ChannelCall` per operation name with a
 * shared codec and attaches a numbered handler, and most attach null when no implementation is
 * given. The config helpers read typed options with defaults, and they merge two configs so the
 * first wins key by key, except for the `p0_2.y` `PointConfig`, which is merged field by field.
 * The rest are thin wrappers: builders that get a host attached and are then built, string
 * concatenations, null guards that throw `ClassCastException`, a two-way edge test on a graph, and
 * a flash EXIF writer.
 */
package plugin.support;

import queue.TaskQueue;

import common.Camera2Logger;
import common.PluginCallback;
import common.PluginHost;

import messaging.BinaryMessenger;
import messaging.PigeonCodec;

import graph.EdgeGraph;

import android.app.Activity;
import android.media.ExifInterface;
import android.util.Range;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.R0_2;
import androidx.camera.core.impl.ReadableConfig;
import androidx.camera.core.impl.T_2;
import androidx.camera.core.impl.U0_2;
import androidx.camera.core.impl.U_2;
import androidx.camera.core.impl.W_2;
import androidx.camera.core.impl.c_2;
import androidx.camera.core.impl.d1_2;
import androidx.camera.core.impl.f1_2;
import androidx.camera.core.impl.h1_2;
import androidx.camera.core.impl.m0_2;
import androidx.camera.core.impl.p0_2;
import androidx.camera.core.impl.r_2;
import androidx.camera.core.impl.y_2;
import androidx.camera.core.impl.z_2;
import androidx.camera.core.internal.compat.quirk.SurfaceProcessingQuirk;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.X_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.q0_2;

import io.flutter.plugins.imagepicker.v_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import app.camera.ChannelCall;
import app.camera.ConfigUpdate;

import camera.bridge.ExecutorKeys;
import camera.bridge.StringKeys;
import camera.pigeon.CameraApiHandler;

import capture.CaptureResult;

import executors.ExecutorProvider;

import exif.ExifWriter;

import listener.PluginHostWrapper;
import listener.PluginListener;

import options.CameraPoint;
import options.ExposureRange;
import options.PointConfig;
import options.ZoomRange;

import preferences.SharedPreferencesApi;
import preferences.SharedPreferencesCodec;
import preferences.SharedPreferencesHandler;

import selection.SelectorOption;

/**
 * Declared abstract and holds only static methods, so callers use it without creating an instance.
 */
public abstract class PluginHelpers {
   // X_2.i(fieldNumber) + a + b
   public static int sumWithTagSize(int fieldNumber, int a, int b) { return X_2.i(fieldNumber) + a + b; }

   // attaches a PluginHost(index, callback) to the builder and builds it
   public static CaptureResult attachAndBuild(int idx, PluginCallback c, d1_2 b) {
      // The host is handed to `b.h` before `b.a()` is invoked, and the value of `b.a()` is
      // returned unchanged.
      b.h(new PluginHost(idx, c));
      return b.a();
   }

   // attaches a PluginHostWrapper(index, listener) to the builder and builds it
   public static CaptureResult attachAndBuildPair(int idx, PluginListener l, d1_2 b) {
      b.h(new PluginHostWrapper(idx, l));
      return b.a();
   }

   // attaches and builds, then starts a new builder for the tag
   public static d1_2 attachWithTag(int idx, PluginCallback c, d1_2 b, String tag) {
      b.h(new PluginHost(idx, c));
      // The result of `b.a()` is discarded here. The caller gets a new builder for `tag` instead
      // of `b`.
      b.a();
      return CaptureResult.newBuilder(tag);
   }

   // attaches and builds, then starts a new builder for the tag
   public static d1_2 attachWithTagPair(int idx, PluginListener l, d1_2 b, String tag) {
      b.h(new PluginHostWrapper(idx, l));
      b.a();
      return CaptureResult.newBuilder(tag);
   }

   // prefix + n
   public static String concatInt(String prefix, int n) { return new StringBuilder(prefix).append(n).toString(); }

   // a + first + b + second
   public static String concatIntsAndStrings(String a, int first, String b, int second) {
      // `append(int)` writes the number in decimal. For example, `("w=", 640, ", h=", 480)` gives
      // `"w=640, h=480"`.
      return new StringBuilder(a).append(first).append(b).append(second).toString();
   }

   // a + b
   public static String concatStrings(String a, String b) {
      // A null `a` makes the `StringBuilder` constructor throw `NullPointerException`, while a
      // null `b` is appended as `"null"`.
      return new StringBuilder(a).append(b).toString();
   }

   // a + b + c
   public static String concatThree(String a, String b, String c) {
      return new StringBuilder(a).append(b).append(c).toString();
   }

   // attaches a PluginHost(index, callback) to the builder and builds it
   public static void attachVoid(int idx, PluginCallback c, d1_2 b) {
      b.h(new PluginHost(idx, c));
      b.a();
   }

   // attaches a PluginHostWrapper(index, listener) to the builder and builds it
   public static void attachVoidPair(int idx, PluginListener l, d1_2 b) {
      b.h(new PluginHostWrapper(idx, l));
      b.a();
   }

   // throws ClassCastException unless the argument is null
   public static void checkNullActivity(Activity a) {
      // Only a null argument returns normally. Any non-null `Activity` raises
      // `ClassCastException`, even though no cast happens.
      if (a != null) {
         throw new ClassCastException();
      }
   }

   // throws ClassCastException unless the argument is null
   public static void checkNullHandle(q0_2 h) {
      if (h != null) {
         throw new ClassCastException();
      }
   }

   // throws ClassCastException unless the argument is null
   public static void checkNullObject(Object o) {
      if (o != null) {
         throw new ClassCastException();
      }
   }

   // a + b
   public static String joinStrings(String a, String b) {
      // String `+` turns a null operand into `"null"`, so `joinStrings(null, "x")` gives `"nullx"`
      // instead of throwing like `concatStrings` does.
      return a + b;
   }

   // always throws ClassCastException
   public static void throwClassCast(Object o) {
      // The argument is never read.
      throw new ClassCastException();
   }

   // mergeConfigs(Config, Config) -> OptionsBundle; options of the first config override the second
   public static OptionsBundle mergeConfigs(Config c, Config q) {
      // When both inputs are null it returns `OptionsBundle.O` without building anything.
      if (c == null && q == null) return OptionsBundle.O;

      // The bundle starts from `q` via `MutableOptionsBundle.L(q)`, or from
      // `MutableOptionsBundle.G()` when `q` is null. Entries from `c` are then written over it.
      MutableOptionsBundle bundle = (q != null)
            ? MutableOptionsBundle.L(q)
            : MutableOptionsBundle.G();

      if (c != null) {
         // Only keys listed by `c.g()` are visited. If `q` has `{k1, k2}` and `c` has `{k2}`, the
         // result keeps `k1` from `q` and takes `k2` through `mergeOption`.
         for (c_2 key : c.g()) {
            mergeOption(bundle, q, c, key);
         }
      }

      // The filled mutable bundle is passed to `OptionsBundle.r` to produce the return value.
      return OptionsBundle.r(bundle);
   }

   // mergeOption(MutableOptionsBundle, Config, Config, option); the value from the third argument wins
   public static void mergeOption(MutableOptionsBundle bundle,
                           Config q, Config c,
                           c_2 key) {
      // Any key other than `p0_2.y` is copied from `c` using `c.J(key)` and `c.b(key)`, replacing
      // what `q` supplied.
      if (!Objects.equals(key, p0_2.y)) {
         bundle.M(key, c.J(key), c.b(key));
         return;
      }

      // For p0_2.y the PointConfigs of both sides are merged field by field instead of c's value
      // replacing q's outright; a null q holds none.
      PointConfig value = (PointConfig) c.K(key, null);
      PointConfig other = (q == null) ? null : (PointConfig) q.K(key, null);

      // The priority written back always comes from `c`, even when the merged value ends up being
      // `q`'s.
      W_2 priority = c.J(key);
      PointConfig merged = value;

      // If `c` holds no `PointConfig`, `q`'s is used, which may itself be null. If only `c` holds
      // one, it is kept as is.
      if (value == null) {
         merged = other;
      } else if (other != null) {
         // copy other into value builder and apply non-null overrides
         CameraApiHandler merger =
               CameraApiHandler.fromEditingState(other);

         // The merger fields `messenger`, `helper`, `instanceManager` and `mode` carry point,
         // zoom, exposure and flags, each starting from `q`'s values.
         if (value.point != null) merger.messenger = value.point;
         if (value.zoom != null) merger.helper = value.zoom;
         if (value.exposure != null) merger.instanceManager = value.exposure;
         // A flags value of 0 counts as unset, so `c` cannot bring `q`'s flags down to 0. If `q`'s
         // flags are 4, `c`'s 0 gives 4 and `c`'s 2 gives 2.
         if (value.flags != 0) merger.mode = value.flags;

         // The fields are read back from the merger and cast to the types `PointConfig` expects.
         merged = new PointConfig(
               (CameraPoint) merger.messenger,
               (ZoomRange) merger.helper,
               (ExposureRange) merger.instanceManager,
               merger.mode
         );
      }

      // Both merge outcomes and the plain-copy path write through `bundle.M`, so the entry for
      // `c`'s key always replaces the one seeded from `q`.
      bundle.M(key, priority, merged);
   }

   // Channel setup: SharedPreferences pigeon channels
   public static void setUpSharedPreferencesChannels(BinaryMessenger binaryMessenger,
                                              SharedPreferencesApi api) {
      SharedPreferencesCodec codec;
      // One task queue from `binaryMessenger.g()` is shared by all nine channels registered below.
      TaskQueue taskQueue = binaryMessenger.g();

      String channelName;

      // remove
      channelName = "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.remove";
      // The codec singleton is assigned once and reused for every channel in this method.
      codec = SharedPreferencesCodec.INSTANCE;
      ChannelCall remove = new ChannelCall(binaryMessenger, channelName, codec, taskQueue);
      if (api != null) {
         // The second argument, 0 through 8, follows the order of registration and is the only
         // difference between the handlers. When `api` is null, each of the nine channels still
         // receives `setHandler(null)`.
         remove.setHandler(new SharedPreferencesHandler(api, 0));
      } else {
         remove.setHandler(null);
      }

      // setBool
      channelName = "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setBool";
      ChannelCall setBool = new ChannelCall(binaryMessenger, channelName, codec, taskQueue);
      if (api != null) {
         setBool.setHandler(new SharedPreferencesHandler(api, 1));
      } else {
         setBool.setHandler(null);
      }

      // setString
      channelName = "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setString";
      ChannelCall setString = new ChannelCall(binaryMessenger, channelName, codec, taskQueue);
      if (api != null) {
         setString.setHandler(new SharedPreferencesHandler(api, 2));
      } else {
         setString.setHandler(null);
      }

      // setInt
      channelName = "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setInt";
      ChannelCall setInt = new ChannelCall(binaryMessenger, channelName, codec, taskQueue);
      if (api != null) {
         setInt.setHandler(new SharedPreferencesHandler(api, 3));
      } else {
         setInt.setHandler(null);
      }

      // setDouble
      channelName = "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setDouble";
      ChannelCall setDouble = new ChannelCall(binaryMessenger, channelName, codec, taskQueue);
      if (api != null) {
         setDouble.setHandler(new SharedPreferencesHandler(api, 4));
      } else {
         setDouble.setHandler(null);
      }

      // setEncodedStringList
      channelName = "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setEncodedStringList";
      ChannelCall setEncoded = new ChannelCall(binaryMessenger, channelName, codec, taskQueue);
      if (api != null) {
         setEncoded.setHandler(new SharedPreferencesHandler(api, 5));
      } else {
         setEncoded.setHandler(null);
      }

      // setDeprecatedStringList
      channelName = "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setDeprecatedStringList";
      ChannelCall setDeprecated = new ChannelCall(binaryMessenger, channelName, codec, taskQueue);
      if (api != null) {
         setDeprecated.setHandler(new SharedPreferencesHandler(api, 6));
      } else {
         setDeprecated.setHandler(null);
      }

      // clear
      channelName = "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.clear";
      ChannelCall clear = new ChannelCall(binaryMessenger, channelName, codec, taskQueue);
      if (api != null) {
         clear.setHandler(new SharedPreferencesHandler(api, 7));
      } else {
         clear.setHandler(null);
      }

      // getAll
      channelName = "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.getAll";
      ChannelCall getAll = new ChannelCall(binaryMessenger, channelName, codec, taskQueue);
      if (api != null) {
         getAll.setHandler(new SharedPreferencesHandler(api, 8));
      } else {
         getAll.setHandler(null);
      }
   }

   // Channel setup: ImagePicker pigeon channels
   public static void setUpImagePickerChannels(BinaryMessenger binaryMessenger,
                                        io.flutter.plugins.imagepicker.m_2 delegate) {
      v_2 codec;
      // One task queue is shared by the four image-picker channels, whose handlers are numbered 0
      // through 3.
      TaskQueue taskQueue = binaryMessenger.g();

      String channelName;

      // pickImages
      channelName = "dev.flutter.pigeon.image_picker_android.ImagePickerApi.pickImages";
      codec = v_2.d;
      ChannelCall pickImages = new ChannelCall(binaryMessenger, channelName, codec, taskQueue);
      if (delegate != null) {
         // A null `delegate` gives every channel a null handler instead of skipping registration.
         pickImages.setHandler(new io.flutter.plugins.imagepicker.s_2(delegate, 0));
      } else {
         pickImages.setHandler(null);
      }

      // pickVideos
      channelName = "dev.flutter.pigeon.image_picker_android.ImagePickerApi.pickVideos";
      ChannelCall pickVideos = new ChannelCall(binaryMessenger, channelName, codec, taskQueue);
      if (delegate != null) {
         pickVideos.setHandler(new io.flutter.plugins.imagepicker.s_2(delegate, 1));
      } else {
         pickVideos.setHandler(null);
      }

      // pickMedia
      channelName = "dev.flutter.pigeon.image_picker_android.ImagePickerApi.pickMedia";
      ChannelCall pickMedia = new ChannelCall(binaryMessenger, channelName, codec, taskQueue);
      if (delegate != null) {
         pickMedia.setHandler(new io.flutter.plugins.imagepicker.s_2(delegate, 2));
      } else {
         pickMedia.setHandler(null);
      }

      // retrieveLostResults
      channelName = "dev.flutter.pigeon.image_picker_android.ImagePickerApi.retrieveLostResults";
      ChannelCall retrieveLost = new ChannelCall(binaryMessenger, channelName, codec, taskQueue);
      if (delegate != null) {
         retrieveLost.setHandler(new io.flutter.plugins.imagepicker.s_2(delegate, 3));
      } else {
         retrieveLost.setHandler(null);
      }
   }

   // Channel setup: PathProvider pigeon channels
   public static void setUpPathProviderChannels(BinaryMessenger binaryMessenger,
                                         io.flutter.plugins.pathprovider.e_2 api) {
      io.flutter.plugins.pathprovider.b_2 codec;
      // This queue is used only for the first channel below.
      TaskQueue taskQueue = binaryMessenger.g();

      String channelName;

      // getTemporaryPath
      channelName = "dev.flutter.pigeon.path_provider_android.PathProviderApi.getTemporaryPath";
      codec = io.flutter.plugins.pathprovider.b_2.d;
      ChannelCall tempPath = new ChannelCall(binaryMessenger, channelName, codec, taskQueue);
      if (api != null) {
         tempPath.setHandler(new io.flutter.plugins.pathprovider.a_2(api, 0));
      } else {
         tempPath.setHandler(null);
      }

      // getApplicationSupportPath
      channelName = "dev.flutter.pigeon.path_provider_android.PathProviderApi.getApplicationSupportPath";
      // Unlike the other setup methods, this one calls `binaryMessenger.g()` again before each
      // later channel, so each of the seven channels is built with its own result. Handlers are
      // numbered 0 through 6.
      taskQueue = binaryMessenger.g();
      ChannelCall appSupport = new ChannelCall(binaryMessenger, channelName, codec, taskQueue);
      if (api != null) {
         appSupport.setHandler(new io.flutter.plugins.pathprovider.a_2(api, 1));
      } else {
         appSupport.setHandler(null);
      }

      // getApplicationDocumentsPath
      channelName = "dev.flutter.pigeon.path_provider_android.PathProviderApi.getApplicationDocumentsPath";
      taskQueue = binaryMessenger.g();
      ChannelCall appDocs = new ChannelCall(binaryMessenger, channelName, codec, taskQueue);
      if (api != null) {
         appDocs.setHandler(new io.flutter.plugins.pathprovider.a_2(api, 2));
      } else {
         appDocs.setHandler(null);
      }

      // getApplicationCachePath
      channelName = "dev.flutter.pigeon.path_provider_android.PathProviderApi.getApplicationCachePath";
      taskQueue = binaryMessenger.g();
      ChannelCall appCache = new ChannelCall(binaryMessenger, channelName, codec, taskQueue);
      if (api != null) {
         appCache.setHandler(new io.flutter.plugins.pathprovider.a_2(api, 3));
      } else {
         appCache.setHandler(null);
      }

      // getExternalStoragePath
      channelName = "dev.flutter.pigeon.path_provider_android.PathProviderApi.getExternalStoragePath";
      taskQueue = binaryMessenger.g();
      ChannelCall externalPath = new ChannelCall(binaryMessenger, channelName, codec, taskQueue);
      if (api != null) {
         externalPath.setHandler(new io.flutter.plugins.pathprovider.a_2(api, 4));
      } else {
         externalPath.setHandler(null);
      }

      // getExternalCachePaths
      channelName = "dev.flutter.pigeon.path_provider_android.PathProviderApi.getExternalCachePaths";
      taskQueue = binaryMessenger.g();
      ChannelCall externalCache = new ChannelCall(binaryMessenger, channelName, codec, taskQueue);
      if (api != null) {
         externalCache.setHandler(new io.flutter.plugins.pathprovider.a_2(api, 5));
      } else {
         externalCache.setHandler(null);
      }

      // getExternalStoragePaths
      channelName = "dev.flutter.pigeon.path_provider_android.PathProviderApi.getExternalStoragePaths";
      taskQueue = binaryMessenger.g();
      ChannelCall externalStoragePaths = new ChannelCall(binaryMessenger, channelName, codec, taskQueue);
      if (api != null) {
         externalStoragePaths.setHandler(new io.flutter.plugins.pathprovider.a_2(api, 6));
      } else {
         externalStoragePaths.setHandler(null);
      }
   }

   // Channel setup: CameraX host channels
   public static void setUpCameraHostChannels(BinaryMessenger binaryMessenger, io.flutter.plugins.camerax.c_2 api) {
      String channelName;

      channelName = "dev.flutter.pigeon.CameraHostApi.getCameraInfo";
      // No task queue is passed, and each of the two channels gets its own new `PigeonCodec`.
      ChannelCall getCameraInfo = new ChannelCall(binaryMessenger, channelName, new PigeonCodec(), null);
      // The handlers are installed without checking `api` for null, unlike the other channel
      // setups.
      getCameraInfo.setHandler(new io.flutter.plugins.camerax.s_2(api, 0));

      channelName = "dev.flutter.pigeon.CameraHostApi.getCameraControl";
      ChannelCall getCameraControl = new ChannelCall(binaryMessenger, channelName, new PigeonCodec(), null);
      getCameraControl.setHandler(new io.flutter.plugins.camerax.s_2(api, 1));
   }

   // true if any SurfaceProcessingQuirk in the registry applies
   public static boolean hasSurfaceProcessingQuirk(r_2 registry) {
      // Every `SurfaceProcessingQuirk` instance the registry returns is examined in order.
      List<SurfaceProcessingQuirk> quirks = registry.N(SurfaceProcessingQuirk.class);
      for (SurfaceProcessingQuirk quirk : quirks) {
         // Returns on the first quirk whose `c()` is true. An empty list yields false.
         if (quirk.c()) {
            return true;
         }
      }
      return false;
   }

   // provider.getConfig().h(key)
   public static boolean hasConfigOption(ReadableConfig provider, c_2 key) {
      return provider.getConfig().h(key);
   }

   // provider.getConfig().i(update)
   public static void visitOptionKeys(ReadableConfig provider, ConfigUpdate update) {
      provider.getConfig().i(update);
   }

   // executor option, falling back to the given provider
   public static Executor getExecutorOption(ExecutorKeys keys, ExecutorProvider provider) {
      return (Executor) keys.K(ExecutorKeys.EXECUTOR_OPTION, provider);
   }

   // optional T_2 option
   public static T_2 getCaptureOptionUnpacker(f1_2 opts) {
      return (T_2) opts.K(f1_2.D, null);
   }

   // required h1_2 option
   public static h1_2 getCaptureType(f1_2 opts) {
      return (h1_2) opts.b(f1_2.I);
   }

   // optional U_2 option
   public static U_2 getDefaultCaptureConfig(f1_2 opts) {
      return (U_2) opts.K(f1_2.B_3, null);
   }

   // required U0_2 option
   public static U0_2 getRequiredSessionConfig(f1_2 opts) {
      return (U0_2) opts.b(f1_2.A);
   }

   // optional U0_2 option
   public static U0_2 getSessionConfigOption(f1_2 opts) {
      return (U0_2) opts.K(f1_2.A, null);
   }

   // SelectorOption option, defaulting to SelectorOption.DEFAULT; never null
   public static SelectorOption getSelectorOption(f1_2 opts) {
      // `Objects.requireNonNull` throws `NullPointerException` if the lookup yields null, so the
      // caller never sees a null result.
      return Objects.requireNonNull(
            (SelectorOption) opts.K(m0_2.p, SelectorOption.DEFAULT));
   }

   // provider.getConfig().J(key)
   public static W_2 getOptionPriority(ReadableConfig provider, c_2 key) {
      return provider.getConfig().J(key);
   }

   // int option, 0 by default
   public static int getPreviewStabilizationMode(f1_2 opts) {
      // The `(Integer)` result is auto-unboxed, so if the lookup returned null this line, and the
      // matching int and boolean getters below, would throw `NullPointerException`.
      return (Integer) opts.K(f1_2.J, 0);
   }

   // provider.getConfig().u(key)
   public static Set<W_2> getOptionPriorities(ReadableConfig provider, c_2 key) {
      return provider.getConfig().u(key);
   }

   // optional R0_2 option
   public static R0_2 getSessionOptionUnpacker(f1_2 opts) {
      return (R0_2) opts.K(f1_2.C_3, null);
   }

   // int option, 0 by default
   public static int getSurfaceOccupancyPriority(f1_2 opts) {
      return (Integer) opts.K(f1_2.E, 0);
   }

   // Range option with fallback
   public static Range<Integer> getRangeOption(f1_2 opts, Range<Integer> fallback) {
      // The cast checks only that the value is a `Range`. The `Integer` element type is not
      // verified at run time.
      return (Range<Integer>) opts.K(f1_2.F, fallback);
   }

   // string option with fallback
   public static String getStringOption(StringKeys keys, String fallback) {
      return (String) keys.K(StringKeys.NAME_OPTION, fallback);
   }

   // required string option
   public static String getRequiredString(f1_2 opts) {
      // Reads `StringKeys.NAME_OPTION` from an `f1_2` instead of a `StringKeys`, with no fallback
      // value.
      return (String) opts.b(StringKeys.NAME_OPTION);
   }

   // int option, 0 by default
   public static int getVideoStabilizationMode(f1_2 opts) {
      return (Integer) opts.K(f1_2.K, 0);
   }

   // boolean option, false by default
   public static boolean isHighResolutionDisabled(f1_2 opts) {
      return (Boolean) opts.K(f1_2.H, Boolean.FALSE);
   }

   // hasEdge(a, b) || (isBidirectional && hasEdge(b, a))
   public static boolean hasEdgeEitherWay(EdgeGraph graph, int a, int b) {
      // When edge a→b exists, the reverse is never queried. With only 2→5 present,
      // `hasEdgeEitherWay(g, 5, 2)` is true if the graph is bidirectional and false otherwise.
      return graph.hasEdge(a, b) || (graph.isBidirectional() && graph.hasEdge(b, a));
   }

   // boolean option, false by default
   public static boolean isZslDisabled(f1_2 opts) {
      return (Boolean) opts.K(f1_2.G, Boolean.FALSE);
   }

   // provider.getConfig().g()
   public static Set<c_2> getOptionKeys(ReadableConfig provider) {
      return provider.getConfig().g();
   }

   // writes the "Flash" (and, when fired, "LightSource") EXIF attributes for the capture's flash state
   public static void writeFlashExif(z_2 source, ExifWriter writer) {
      y_2 state = source.i();
      int exif;

      // An `UNKNOWN` flash state writes no attributes and logs nothing.
      if (state == y_2.UNKNOWN) {
         return;
      }

      // States other than `READY`, `NONE` and `FIRED` are logged under `"ExifData"` and write
      // nothing.
      switch (state) {
         case READY:
            exif = 0;
            break;
         case NONE:
            exif = 32;
            break;
         case FIRED:
            exif = 1;
            break;
         default:
            Camera2Logger.log("ExifData", "Unknown flash state: " + state);
            return;
      }

      ArrayList list = writer.attributes;
      // Only `FIRED`'s 1 has bit 0 set, since 0 and 32 (binary 100000) do not. So only a fired
      // flash adds a `LightSource` of 4, and it is added before `Flash`.
      if ((exif & 0x1) == 1) {
         writer.addAttribute(ExifInterface.TAG_LIGHT_SOURCE, String.valueOf(4), list);
      }

      // The writer's own `attributes` list is passed back to `addAttribute` for both tags.
      writer.addAttribute(ExifInterface.TAG_FLASH, String.valueOf(exif), list);
   }

   // provider.getConfig().b(key)
   public static Object retrieveOption(ReadableConfig provider, c_2 key) {
      return provider.getConfig().b(key);
   }

   // provider.getConfig().K(key, fallback)
   public static Object retrieveOptionOrDefault(ReadableConfig provider, c_2 key, Object fallback) {
      return provider.getConfig().K(key, fallback);
   }

   // provider.getConfig().q(key, priority)
   public static Object retrieveOptionAtPriority(ReadableConfig provider, c_2 key, W_2 priority) {
      return provider.getConfig().q(key, priority);
   }
}
