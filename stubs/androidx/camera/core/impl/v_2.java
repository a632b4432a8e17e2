// Stand-in for CameraX (androidx.camera.core.impl): the auto-focus state of a capture result.
package androidx.camera.core.impl;

public enum v_2 {
    UNKNOWN, PASSIVE_FOCUSED, LOCKED_FOCUSED
}
