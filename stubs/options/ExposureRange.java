// Stand-in for CameraX (androidx.camera.core.impl): the exposure part of a point config.
package options;

public class ExposureRange {
}
