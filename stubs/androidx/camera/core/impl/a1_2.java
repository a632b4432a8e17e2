// Stand-in for CameraX (androidx.camera.core.impl): the tag bundle (session state) of a capture.
package androidx.camera.core.impl;

public class a1_2 {
}
