// Stand-in for CameraX video (androidx.camera.video.internal.encoder): an encoder fed through a surface.
package encoder;

public class SurfaceInput {
}
