// Stand-in for CameraX video (androidx.camera.video): the default video capture config.
package recording;

public class VideoCaptureDefaults {
}
