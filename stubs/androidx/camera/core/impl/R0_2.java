// Stand-in for CameraX (androidx.camera.core.impl): a session option unpacker, an option value.
package androidx.camera.core.impl;

public class R0_2 {
}
