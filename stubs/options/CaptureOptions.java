// Stand-in for CameraX (androidx.camera.core.impl.utils): the EXIF data builder a capture result writes into.
package options;

public class CaptureOptions {
}
