// Stand-in for CameraX (androidx.camera.core.impl): an option's priority, highest first.
package androidx.camera.core.impl;

public enum W_2 {
    ALWAYS_OVERRIDE, HIGH_PRIORITY_REQUIRED, REQUIRED, OPTIONAL
}
