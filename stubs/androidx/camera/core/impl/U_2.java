// Stand-in for CameraX (androidx.camera.core.impl): a default capture config, an option value.
package androidx.camera.core.impl;

public class U_2 {
}
