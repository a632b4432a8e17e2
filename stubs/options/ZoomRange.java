// Stand-in for CameraX (androidx.camera.core.impl): the zoom part of a point config.
package options;

public class ZoomRange {
}
