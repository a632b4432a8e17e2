// Stand-in for CameraX (androidx.camera.core.impl): the flash state of a capture result.
package androidx.camera.core.impl;

public enum y_2 {
    UNKNOWN, READY, NONE, FIRED
}
