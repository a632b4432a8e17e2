// Stand-in for CameraX video (androidx.camera.video.internal.encoder): a posted encoder callback event.
package encoder;

public class CallbackRunnable implements Runnable {
    public final EncoderCallback callback;
    public final int kind;

    public CallbackRunnable(EncoderCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.onEncodeStop();
    }
}
