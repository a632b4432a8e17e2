// Stand-in for CameraX (androidx.camera.core.processing): a surface output made for a processing node.
package processing;

public class SurfaceOutput {
}
