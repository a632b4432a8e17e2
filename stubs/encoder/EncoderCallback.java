// Stand-in for CameraX video (androidx.camera.video.internal.encoder): the encoder's event callback.
package encoder;

public interface EncoderCallback {
    void onEncodeStop();
}
