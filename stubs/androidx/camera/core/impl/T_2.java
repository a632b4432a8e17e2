// Stand-in for CameraX (androidx.camera.core.impl): a capture option unpacker, an option value.
package androidx.camera.core.impl;

public class T_2 {
}
