// Stand-in for CameraX (androidx.camera.core.impl): a camera capture callback.
package androidx.camera.core.impl;

public class n_2 {
}
