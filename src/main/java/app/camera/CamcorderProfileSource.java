/*
 * Implements the profile provider by passing the camera id and quality straight to
 * CamcorderProfile's static hasProfile and get, with nothing cached.
 */
package app.camera;

import android.media.CamcorderProfile;

public final class CamcorderProfileSource implements CamcorderProfileProvider {
    @Override
    public final boolean hasProfile(int cameraId, int quality) {
        return CamcorderProfile.hasProfile(cameraId, quality);
    }

    @Override
    public final CamcorderProfile getProfile(int cameraId, int quality) {
        return CamcorderProfile.get(cameraId, quality);
    }
}
