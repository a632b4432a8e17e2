/*
 * Robolectric tests of assorted camera helpers: camcorder profile lookup, conversion of
 * EncoderProfiles into plain profile objects, a cleanup task chosen by an int, and opening a
 * capture session exactly once. Platform objects are built directly, often through reflection, and
 * the tests then check fields, counters and logs.
 */
package app.camera;

import static org.junit.Assert.*;

import android.media.*;
import android.media.EncoderProfiles.AudioProfile;
import android.media.EncoderProfiles.VideoProfile;
import futures.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.webrtc.*;

@RunWith(RobolectricTestRunner.class)
public class AppCameraJobsTest {
    /**
     * Calls a constructor by reflection. Each Integer argument is matched to an int parameter and
     * every other argument to its runtime class. For example, mk(AudioProfile.class, 3, 2, 48000,
     * 128000, 1) looks for a constructor taking five ints, and an array argument matches only that
     * exact array type.
     */
    static <T> T mk(Class<T> c, Object... v) {
        return ReflectionHelpers.callConstructor(c, Arrays.stream(v).map(o -> ClassParameter.from(o instanceof Integer ? int.class : o.getClass(), o)).toArray(ClassParameter[]::new));
    }

    @Test
    public void camcorderProfiles() {
        // A Robolectric camcorder profile with twelve int fields, registered for camera 0 at
        // quality 4.
        var p = ShadowCamcorderProfile.createProfile(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12);
        ShadowCamcorderProfile.addProfile(0, 4, p);
        var s = new CamcorderProfileSource();
        // Camera 0 at quality 4 must be found and return that same profile. The swapped pair,
        // camera 4 at quality 0, must not be found.
        assertEquals(List.of(true, p, false), List.of(s.hasProfile(0, 4), s.getProfile(0, 4), s.hasProfile(4, 0)));
    }

    @Test
    public void encoderProfiles() {
        // There are two audio profiles, so the test can check both the first one's fields and that
        // the second keeps its own codec, 1.
        AudioProfile[] au = {mk(AudioProfile.class, 3, 2, 48000, 128000, 1), mk(AudioProfile.class, 1, 1, 8000, 12200, 0)};
        VideoProfile[] vi = {mk(VideoProfile.class, 2, 1920, 1080, 30, 9000000, 8, 1, 10, 2)};
        // Default duration 30 and recommended file format 2 must pass through unchanged.
        var p = EncoderProfilesConverter.toEncoderProfiles(mk(EncoderProfiles.class, 30, 2, vi, au));
        var d = p.audioProfiles.get(0);
        var v = p.videoProfiles.get(0);
        // Expects media type audio/mp4a-latm for codec 3, bitrate 128000, sample rate 48000, two
        // channels and profile 1, and an audio list of size 2.
        assertEquals(List.of(30, 2, 2, 3, "audio/mp4a-latm", 128000, 48000, 2, 1, 1), List.of(p.defaultDurationSeconds, p.recommendedFileFormat,
                p.audioProfiles.size(), d.codec, d.mediaType, d.bitrate, d.sampleRate, d.channels, d.profile, p.audioProfiles.get(1).codec));
        // Expects video/avc for codec 2, a 1920 by 1080 size at 30 fps, profile 8, bit depth 8,
        // and 0 for both chroma subsampling and HDR format.
        assertEquals(List.of(2, "video/avc", 9000000, 30, 1920, 1080, 8, 8, 0, 0), List.of(v.codec, v.mediaType,
                v.bitrate, v.frameRate, v.width, v.height, v.profile, v.bitDepth, v.chromaSubsampling, v.hdrFormat));
        // Empty profile arrays must give empty lists, not null.
        p = EncoderProfilesConverter.toEncoderProfiles(mk(EncoderProfiles.class, 0, 0, new VideoProfile[0], new AudioProfile[0]));
        assertTrue(p.audioProfiles.isEmpty() && p.videoProfiles.isEmpty());
        // An unknown quality, 99, is rejected with IllegalArgumentException, and the quality
        // appears in the message.
        var e = assertThrows(IllegalArgumentException.class, () -> EncoderProfilesConverter.getCamcorderProfiles(99, "0"));
        assertEquals("Unsupported quality level: 99", e.getMessage());
        var c = RuntimeEnvironment.getApplication();
        var b = new AudioRecord.Builder();
        // applyContext must store the application context in the builder's mContext field, which
        // is read back by reflection.
        EncoderProfilesConverter.applyContext(b, c);
        assertSame(c, ReflectionHelpers.getField(b, "mContext"));
    }

    @Test
    public void cleanupTask() {
        // Takes a baseline of the static call counters, so the test holds whatever ran before it.
        int a = EglBase10Impl.EglConnection.calls, b = EglBase14Impl.EglConnection.calls;
        // Runs kinds 0 to 6 and -1 in mixed order. Across all of them, exactly one more EglBase10
        // connection call and two more EglBase14 calls are expected.
        for (int k : new int[] {0, 1, 3, 4, 2, 5, 6, -1}) new CleanupTask(k).run();
        assertEquals(List.of(a + 1, b + 2), List.of(EglBase10Impl.EglConnection.calls, EglBase14Impl.EglConnection.calls));
        var l = ShadowLog.getLogsForTag("Camera2CapturePipeline");
        // Exactly one Camera2CapturePipeline log is expected: priority 3, which is
        // android.util.Log.DEBUG, with the enableExternalFlashAeMode disabled message.
        assertEquals("1 3enableExternalFlashAeMode disabled", l.size() + " " + l.get(0).type + l.get(0).msg);
    }

    @Test
    public void openCaptureSession() throws Exception {
        var s = new CaptureSessionImpl();
        var h = new session.SessionHolder();
        h.callback = new bridge.FetchTask();
        var p = new params.SessionParams();
        var out = List.of(new Object());
        var c = new CompleterHandle(new CallbackFuture());
        // The returned label embeds the session's toString.
        assertEquals("openCaptureSession[session=" + s + "]", new SessionOpenCallback(s, out, h, p).openCaptureSession(c));
        // After opening, the session holds this completer and the given surfaces, and the holder's
        // callback has received the params.
        assertEquals(List.of(c, out, p), List.of(s.openCompleter, s.heldSurfaces, h.callback.applied));
        // A second open on the same session throws because openCompleter is already set. The
        // callback still holds the first params rather than the null passed this time.
        var e = assertThrows(IllegalStateException.class, () -> new SessionOpenCallback(s, out, h, null).openCaptureSession(c));
        assertEquals(List.of("The openCaptureSessionCompleter can only set once!", p), List.of(e.getMessage(), h.callback.applied));
    }
}
