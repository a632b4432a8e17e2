// Stand-in for CameraX video (androidx.camera.video.internal.encoder): an encoder's input, bound to its encoder.
package encoder;

public class EncoderInputImpl {
    public final MediaEncoder encoder;

    public EncoderInputImpl(MediaEncoder encoder) {
        this.encoder = encoder;
    }
}
