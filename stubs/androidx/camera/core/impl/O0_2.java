// Stand-in for CameraX (androidx.camera.core.impl): the session config builder.
package androidx.camera.core.impl;

public class O0_2 extends N0_2 {
}
