/*
 * Copies platform EncoderProfiles into the camera library's own profile type. Each audio and video
 * profile is rebuilt field by field, and both lists go to the static e factory along with the
 * default duration and the recommended file format. The other two helpers forward straight to
 * platform calls.
 */
package app.camera;

import android.content.Context;
import android.media.AudioRecord;
import android.media.CamcorderProfile;
import android.media.EncoderProfiles;

import java.util.ArrayList;
import java.util.List;

public abstract class EncoderProfilesConverter {
    /**
     * Platform list order is kept, with one new entry per source profile; an empty source list
     * gives an empty ArrayList, never null.
     */
    public static androidx.camera.core.impl.e_2 toEncoderProfiles(EncoderProfiles encoderProfiles) {
        int defaultDurationSeconds = encoderProfiles.getDefaultDurationSeconds();
        int recommendedFileFormat = encoderProfiles.getRecommendedFileFormat();
        List<EncoderProfiles.AudioProfile> audioProfiles = encoderProfiles.getAudioProfiles();
        ArrayList audioProxies = new ArrayList();
        for (EncoderProfiles.AudioProfile audioProfile : audioProfiles) {
            audioProxies.add(new androidx.camera.core.impl.d_2(audioProfile.getCodec(), audioProfile.getMediaType(), audioProfile.getBitrate(), audioProfile.getSampleRate(), audioProfile.getChannels(), audioProfile.getProfile()));
        }
        List<EncoderProfiles.VideoProfile> videoProfiles = encoderProfiles.getVideoProfiles();
        ArrayList videoProxies = new ArrayList();
        for (EncoderProfiles.VideoProfile videoProfile : videoProfiles) {
            // Only the first seven arguments are read from the VideoProfile; the last three are
            // always 8, 0 and 0, whatever the source profile holds.
            videoProxies.add(new androidx.camera.core.impl.f_2(videoProfile.getCodec(), videoProfile.getMediaType(), videoProfile.getBitrate(), videoProfile.getFrameRate(), videoProfile.getWidth(), videoProfile.getHeight(), videoProfile.getProfile(), 8, 0, 0));
        }
        return androidx.camera.core.impl.e_2.e(defaultDurationSeconds, recommendedFileFormat, audioProxies, videoProxies);
    }

    public static void applyContext(AudioRecord.Builder builder, Context context) {
        builder.setContext(context);
    }

    /**
     * The parameter order is the reverse of getAll's: quality comes first here, while the camera
     * id comes first in the platform call.
     */
    public static EncoderProfiles getCamcorderProfiles(int quality, String cameraId) {
        return CamcorderProfile.getAll(cameraId, quality);
    }
}
