// Stand-in for CameraX (androidx.camera.core.impl): the error of a surface that is already closed.
package androidx.camera.core.impl;

public class b0_2 extends Exception {
}
