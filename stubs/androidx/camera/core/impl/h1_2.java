// Stand-in for CameraX (androidx.camera.core.impl): a capture type, an option value.
package androidx.camera.core.impl;

public class h1_2 {
}
