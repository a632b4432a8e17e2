// Stand-in for CameraX video (androidx.camera.video): the recorder's handling of a surface request.
package recording;

public class RecorderSurfaceCallback {
    public final Object owner;

    public RecorderSurfaceCallback(Recorder owner) {
        this.owner = owner;
    }
}
