// Stand-in for CameraX (androidx.camera.core.impl): the internal camera info, with its implementation.
package androidx.camera.core.impl;

import cameracore.CameraDetails;

public interface H_2 extends CameraDetails {
    H_2 b();
}
