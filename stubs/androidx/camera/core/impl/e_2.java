// Stand-in for CameraX (androidx.camera.core.impl): the encoder profiles proxy.
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

public class e_2 {
    public final int defaultDurationSeconds;
    public final int recommendedFileFormat;
    public final List<d_2> audioProfiles;
    public final List<f_2> videoProfiles;

    private e_2(int duration, int fileFormat, List<d_2> audio, List<f_2> video) {
        this.defaultDurationSeconds = duration;
        this.recommendedFileFormat = fileFormat;
        this.audioProfiles = audio;
        this.videoProfiles = video;
    }

    public static e_2 e(int duration, int fileFormat, List audio, List video) {
        return new e_2(duration, fileFormat, new ArrayList<d_2>(audio), new ArrayList<f_2>(video));
    }
}
