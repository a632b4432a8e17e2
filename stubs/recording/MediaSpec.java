// Stand-in for CameraX video (androidx.camera.video): the recorder's media spec.
package recording;

public class MediaSpec {
}
