// Stand-in for CameraX (androidx.camera.core.impl): the point part of a point config.
package options;

public class CameraPoint {
}
