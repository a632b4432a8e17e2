/*
 * Answers whether a camera has a profile at a given quality, and fetches that profile.
 */
package app.camera;

import android.media.CamcorderProfile;

public interface CamcorderProfileProvider {
    boolean hasProfile(int cameraId, int quality);

    CamcorderProfile getProfile(int cameraId, int quality);
}
