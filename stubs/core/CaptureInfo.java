// Stand-in for CameraX (androidx.camera.core): the image info of a frame taken from a capture.
package core;

import androidx.camera.core.impl.a1_2;
import options.CaptureOptions;

public interface CaptureInfo extends cameracore.FrameInfo {
    int getId();

    void applyOptions(CaptureOptions options);

    a1_2 getSessionState();

    long getTimestamp();
}
