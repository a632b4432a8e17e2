/*
 * Robolectric tests for the static helpers in PluginHelpers and a few support classes:
 * CombinedFuture, DispatchRunnable, option merging and reads, pigeon channel setup, quirk checks,
 * graph edges and flash EXIF writing. The channel tests register proxy APIs that store the last
 * call in last, its parameter count in np and the returned value in ans. They then send messages
 * through a MessageChannel and compare each reply with those fields.
 */
package plugin.support;

import static androidx.camera.core.impl.f1_2.*;
import static org.junit.Assert.*;
import static plugin.support.PluginHelpers.*;

import androidx.camera.core.impl.*;
import androidx.camera.core.internal.compat.quirk.SurfaceProcessingQuirk;
import camera.bridge.StringKeys;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.*;
import common.*;
import executors.ExecutorProvider;
import futures.CallbackFuture;
import init.InitCallback;
import java.util.*;
import listener.*;
import options.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PluginSupportTest {
    engine.EngineExecutor m = new engine.EngineExecutor();
    /**
     * The invoked method's name followed by its received arguments, overwritten by the proxy on
     * every call.
     */
    String last;
    Object ans;
    /**
     * The parameter count of the last proxied method, used to cut the sent arguments down to the
     * ones the method takes.
     */
    int np;
    /**
     * The three input futures of the latest all() call, which tests complete by index.
     */
    List<CallbackFuture<Object>> in;

    /**
     * Builds three inputs, optionally with a custom first one. Runnable::run is used as the
     * executor, so combining runs on whichever thread completes an input.
     */
    CombinedFuture all(boolean must, CallbackFuture<Object>... first) {
        in = List.of(first.length > 0 ? first[0] : new CallbackFuture<>(), new CallbackFuture<>(), new CallbackFuture<>());
        return new CombinedFuture(in, must, Runnable::run);
    }

    /**
     * Returns the cause of the exception thrown by get, or null when get succeeds.
     */
    Throwable cause(CombinedFuture f) {
        try { f.get(); return null; } catch (Exception e) { return e.getCause(); }
    }

    /**
     * When every input must succeed, results arrive in input order, not completion order, and only
     * once the last input is done. The first failure fails the whole future even if other inputs
     * succeed later, and cancelling an input cancels it. When inputs may fail, a failed input
     * becomes null.
     */
    @Test public void combinedFuture() throws Exception {
        CombinedFuture f = all(true);
        in.get(2).set("c");
        in.get(0).set("a");
        assertFalse(f.isDone());
        in.get(1).set("b");
        assertEquals(List.of("a", "b", "c"), f.get());
        Exception boom = new Exception();
        f = all(true);
        in.get(1).setException(boom);
        in.get(0).set("late");
        assertSame(boom, cause(f));
        f = all(true);
        in.get(2).cancel(false);
        assertTrue(f.isCancelled());
        f = all(false);
        in.get(0).set("a");
        in.get(1).setException(boom);
        in.get(2).set("c");
        assertEquals(Arrays.asList("a", null, "c"), f.get());
        Error err = new Error();
        // Overrides get to throw an Error, so completing this input must fail the combined future
        // with that Error as the cause.
        f = all(false, new CallbackFuture<Object>() {
            public Object get() { throw err; }
        });
        in.get(0).set("x");
        assertSame(err, cause(f));
    }

    /**
     * The list runnable uses only the two callbacks present when it was built, so kind 1 gives two
     * onInitialized calls; the single runnable with kind 0 gives one onFailed call. Null arguments
     * throw NullPointerException with the messages shown.
     */
    @Test public void initCallbacks() {
        int[] n = new int[2];
        InitCallback cb = new InitCallback() {
            public void onInitialized() { n[0]++; }
            public void onFailed() { n[1]++; }
        };
        List<InitCallback> list = new ArrayList<>(List.of(cb, cb));
        DispatchRunnable ok = new DispatchRunnable(list, 1, null);
        list.add(cb);
        ok.run();
        new DispatchRunnable(cb, 0).run();
        assertArrayEquals(new int[] {2, 1}, n);
        assertEquals("initCallbacks cannot be null|initCallback cannot be null",
                assertThrows(NullPointerException.class, () -> new DispatchRunnable((List<InitCallback>) null, 1, null)).getMessage()
                + "|" + assertThrows(NullPointerException.class, () -> new DispatchRunnable((InitCallback) null, 1)).getMessage());
    }

    /**
     * Each concat helper joins its arguments in order with no separator. sumWithTagSize(300, 2, 3)
     * must equal X_2.i(300) plus 5.
     */
    @Test public void stringHelpers() {
        assertEquals("a1|a1b2|ab|abc|ab", String.join("|", concatInt("a", 1), concatIntsAndStrings("a", 1, "b", 2),
                concatStrings("a", "b"), concatThree("a", "b", "c"), joinStrings("a", "b")));
        assertEquals(X_2.i(300) + 5, sumWithTagSize(300, 2, 3));
    }

    /**
     * Each attach helper adds one entry to the builder's callbacks, and the pair variants wrap a
     * listener in PluginHostWrapper. The tag variants set the tag that is later read from the
     * built result. After six calls on one builder there are six callbacks.
     */
    @Test public void attachHelpers() {
        PluginCallback cb = new PluginCallback() {};
        PluginListener l = new PluginListener() {};
        d1_2 b = capture.CaptureResult.newBuilder("t");
        PluginHost h = (PluginHost) attachAndBuild(3, cb, b).callbacks.get(0);
        PluginHostWrapper w = (PluginHostWrapper) attachAndBuildPair(4, l, b).callbacks.get(1);
        assertEquals(List.of(3, cb, 4, l), List.of(h.index, h.callback, w.index, w.listener));
        assertEquals("uv", attachWithTag(1, cb, b, "u").a().tag + attachWithTagPair(2, l, b, "v").a().tag);
        attachVoid(5, cb, b);
        attachVoidPair(6, l, b);
        assertEquals(6, b.a().callbacks.size());
    }

    /**
     * Each check accepts null and throws ClassCastException for the non-null value tried here;
     * throwClassCast throws even for null.
     */
    @Test public void nullChecks() {
        checkNullActivity(null);
        checkNullHandle(null);
        checkNullObject(null);
        assertThrows(ClassCastException.class, () -> checkNullActivity(new android.app.Activity()));
        assertThrows(ClassCastException.class, () -> checkNullHandle(new q0_2()));
        assertThrows(ClassCastException.class, () -> checkNullObject(""));
        assertThrows(ClassCastException.class, () -> throwClassCast(null));
    }

    /**
     * With both sides null, OptionsBundle.O itself is returned, and a lone q is used as given.
     * When both set E, c's value and priority win. The PointConfig under p0_2.y is combined: point
     * and flags 3 come from q, exposure from c, and the priority is c's REQUIRED.
     */
    @Test public void mergeRules() {
        assertSame(OptionsBundle.O, mergeConfigs(null, null));
        MutableOptionsBundle q = MutableOptionsBundle.G(), c = MutableOptionsBundle.G();
        q.M(E, W_2.ALWAYS_OVERRIDE, 1);
        assertEquals(1, mergeConfigs(null, q).b(E));
        CameraPoint p = new CameraPoint();
        ExposureRange e = new ExposureRange();
        q.M(p0_2.y, W_2.OPTIONAL, new PointConfig(p, null, null, 3));
        c.M(E, W_2.OPTIONAL, 5);
        c.M(p0_2.y, W_2.REQUIRED, new PointConfig(null, null, e, 0));
        OptionsBundle r = mergeConfigs(c, q);
        PointConfig pc = (PointConfig) r.b(p0_2.y);
        assertEquals(List.of(5, W_2.OPTIONAL, W_2.REQUIRED, p, e, 3), List.of(r.b(E), r.J(E), r.J(p0_2.y), pc.point, pc.exposure, pc.flags));
        // With q null, c's stored value comes back as the same object.
        assertSame(c.b(p0_2.y), mergeConfigs(c, null).b(p0_2.y));
    }

    <T> T api(Class<T> c) {
        // A dynamic proxy whose every method records its name and arguments and returns a value
        // chosen by return type: true, the recorded string, a one-entry map or a one-element list.
        // The returned value is kept in ans.
        return c.cast(java.lang.reflect.Proxy.newProxyInstance(c.getClassLoader(), new Class<?>[] {c}, (p, me, a) -> {
            last = me.getName() + (a == null ? List.of() : Arrays.asList(a));
            np = me.getParameterCount();
            Class<?> r = me.getReturnType();
            return ans = r == Boolean.class ? true : r == String.class ? last : r == Map.class ? Map.of("k", last) : List.of(last);
        }));
    }

    Object send(String name, Object... args) {
        // "none" means no reply arrived, while null is a real null reply.
        Object[] out = {"none"};
        new app.camera.MessageChannel(m, name, new channel.DefaultMessageCodec(), null).send(Arrays.asList(args), r -> out[0] = r);
        return out[0];
    }

    /**
     * For each name, the method must be called with only as many of args as it declares, and the
     * reply must be a one-element list holding the proxy's return value.
     */
    void check(String prefix, String names, Object... args) {
        for (String s : names.split(" ")) {
            Object reply = send(prefix + s, args);
            assertEquals(s + Arrays.asList(args).subList(0, np), last);
            assertEquals(List.of(ans), reply);
        }
    }

    @Test public void channels() {
        String d = "dev.flutter.pigeon.", sp = d + "shared_preferences_android.SharedPreferencesApi.",
                ip = d + "image_picker_android.ImagePickerApi.", pp = d + "path_provider_android.PathProviderApi.";
        setUpSharedPreferencesChannels(m, api(preferences.SharedPreferencesApi.class));
        setUpImagePickerChannels(m, api(io.flutter.plugins.imagepicker.m_2.class));
        setUpPathProviderChannels(m, api(io.flutter.plugins.pathprovider.e_2.class));
        // Two-argument methods such as setBool receive k and null, remove receives only k, and
        // clear and getAll receive nothing.
        check(sp, "remove setBool setString setInt setDouble setEncodedStringList setDeprecatedStringList clear getAll", "k", null);
        check(ip, "pickImages pickVideos pickMedia retrieveLostResults", "s", "o", "g");
        check(pp, "getTemporaryPath getApplicationSupportPath getApplicationDocumentsPath getApplicationCachePath getExternalStoragePath "
                + "getExternalCachePaths getExternalStoragePaths", 3L);
        setUpCameraHostChannels(m, new io.flutter.plugins.camerax.c_2(m, null, 0) {
            public Long getCameraInfo(Long id) { return id + 1; }
            public Long getCameraControl(Long id) { return id + 2; }
        });
        assertEquals("[6][7]", "" + send(d + "CameraHostApi.getCameraInfo", 5L) + send(d + "CameraHostApi.getCameraControl", 5L));
        // Setting up again with null must make every channel reply null instead of reaching the
        // earlier proxies.
        setUpSharedPreferencesChannels(m, null);
        setUpImagePickerChannels(m, null);
        setUpPathProviderChannels(m, null);
        assertEquals("nullnullnull", "" + send(sp + "clear") + send(ip + "pickMedia") + send(pp + "getTemporaryPath"));
    }

    /**
     * Returns true only when some quirk in the list reports true.
     */
    @Test public void quirks() {
        SurfaceProcessingQuirk no = () -> false, yes = () -> true;
        assertFalse(hasSurfaceProcessingQuirk(new r_2(List.of(no))));
        assertTrue(hasSurfaceProcessingQuirk(new r_2(List.of(no, yes))));
    }

    /**
     * getRequiredString throws while the name is unset. Options that are absent fall back to
     * defaults: a null unpacker, SelectorOption.DEFAULT, the executor passed in, and 9 for E.
     * getOptionKeys and visitOptionKeys list the keys in insertion order.
     */
    @Test public void optionReads() {
        MutableOptionsBundle b = MutableOptionsBundle.G();
        f1_2 o = () -> b;
        ExecutorProvider ex = Runnable::run;
        assertThrows(IllegalArgumentException.class, () -> getRequiredString(o));
        b.M(StringKeys.NAME_OPTION, W_2.OPTIONAL, "n");
        b.M(J, W_2.REQUIRED, 4);
        b.M(H, W_2.OPTIONAL, true);
        List<c_2> seen = new ArrayList<>();
        visitOptionKeys(o, seen::add);
        assertEquals(Arrays.asList(null, 4, true, selection.SelectorOption.DEFAULT, ex, "n", "n",
                true, false, W_2.REQUIRED, Set.of(W_2.REQUIRED), 4, 9, 4, seen, List.of(StringKeys.NAME_OPTION, J, H)),
                Arrays.asList(getCaptureOptionUnpacker(o), getPreviewStabilizationMode(o), isHighResolutionDisabled(o),
                getSelectorOption(o), getExecutorOption(() -> b, ex), getStringOption(() -> b, "f"),
                getRequiredString(o), hasConfigOption(o, J), hasConfigOption(o, E), getOptionPriority(o, J), getOptionPriorities(o, J),
                retrieveOption(o, J), retrieveOptionOrDefault(o, E, 9), retrieveOptionAtPriority(o, J, W_2.REQUIRED), List.copyOf(getOptionKeys(o)), seen));
    }

    /**
     * hasEdgeEitherWay finds the reverse edge 5 to 2 only in the graph built with true.
     */
    @Test public void edges() {
        graph.EdgeGraph d = new graph.EdgeGraph(false), u = new graph.EdgeGraph(true);
        d.addEdge(2, 5);
        u.addEdge(2, 5);
        assertEquals("truefalsetrue", "" + hasEdgeEitherWay(d, 2, 5) + hasEdgeEitherWay(d, 5, 2) + hasEdgeEitherWay(u, 5, 2));
    }

    /**
     * Writes the flash EXIF for a result with the given flash state and returns the attributes
     * that were written.
     */
    String exif(y_2 s) {
        z_2 r = new z_2();
        r.flashState = s;
        exif.ExifWriter w = new exif.ExifWriter();
        writeFlashExif(r, w);
        return w.attributes.toString();
    }

    /**
     * A fired flash writes LightSource 4 and Flash 1, ready writes Flash 0, none writes Flash 32,
     * and an unknown state writes nothing.
     */
    @Test public void flashExif() {
        assertEquals("[LightSource=4, Flash=1][Flash=0][Flash=32][]", exif(y_2.FIRED) + exif(y_2.READY) + exif(y_2.NONE) + exif(y_2.UNKNOWN));
    }
}
