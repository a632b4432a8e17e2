package app.camera;

import android.media.CamcorderProfile;

/**
 * Passes calls straight to CamcorderProfile, with the camera id first and the quality second.
 */
public final class CamcorderProfileSource implements CamcorderProfileProvider {
    @Override
    public final boolean hasProfile(int i, int i2) {
        return CamcorderProfile.hasProfile(i, i2);
    }

    @Override
    public final CamcorderProfile getProfile(int i, int i2) {
        return CamcorderProfile.get(i, i2);
    }
}
