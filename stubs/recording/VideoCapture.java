// Stand-in for CameraX video (androidx.camera.video): the video capture use case.
package recording;

public class VideoCapture {
    public static final VideoCaptureDefaults DEFAULT_CONFIG = new VideoCaptureDefaults();
}
