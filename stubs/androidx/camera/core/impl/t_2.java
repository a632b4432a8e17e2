// Stand-in for CameraX (androidx.camera.core.impl): the auto-exposure state of a capture result.
package androidx.camera.core.impl;

public enum t_2 {
    UNKNOWN, CONVERGED
}
