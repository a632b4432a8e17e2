// Stand-in for CameraX (androidx.camera.core.impl): a default session config, an option value.
package androidx.camera.core.impl;

public class U0_2 {
}
