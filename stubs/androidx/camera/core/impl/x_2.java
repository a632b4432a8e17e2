// Stand-in for CameraX (androidx.camera.core.impl): the auto-white-balance state of a capture result.
package androidx.camera.core.impl;

public enum x_2 {
    UNKNOWN, CONVERGED
}
