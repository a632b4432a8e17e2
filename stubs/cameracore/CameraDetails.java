// Stand-in for CameraX (androidx.camera.core): the camera info.
package cameracore;

import androidx.lifecycle.A_2;

public interface CameraDetails {
    int lensFacing();

    ExposureSnapshot exposureSnapshot();

    A_2 cameraStateData();

    A_2 zoomStateData();
}
