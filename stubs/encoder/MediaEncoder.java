// Stand-in for CameraX video (androidx.camera.video.internal.encoder): the MediaCodec-backed encoder.
package encoder;

public class MediaEncoder {
    public final String tag;
    public final Object input;
    public final EncoderCodec codec = new EncoderCodec();
    public EncoderState state = EncoderState.CONFIGURED;
    public boolean stopRequired;
    public boolean flushed;

    public MediaEncoder(String tag, Object input) {
        this.tag = tag;
        this.input = input;
    }

    public void setState(EncoderState state) {
        this.state = state;
    }

    /**
     * Starts from any state here, whereas CameraX's EncoderImpl switches on its state and throws
     * once RELEASED.
     */
    public void start() {
        codec.start();
        setState(EncoderState.STARTED);
    }

    public void pause() {
        setState(EncoderState.PAUSED);
    }

    public void reset() {
        codec.reset();
        flushed = false;
    }

    public void releaseNow() {
        codec.release();
        setState(EncoderState.RELEASED);
    }
}
