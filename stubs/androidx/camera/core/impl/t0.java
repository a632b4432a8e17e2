// Stand-in for CameraX (androidx.camera.core.impl): a LiveData that another LiveData can follow.
package androidx.camera.core.impl;

public class t0 extends androidx.lifecycle.A_2 {
}
