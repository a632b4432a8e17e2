// Stand-in for Android's MediaCodec as the encoder drives it: records the calls it gets, in order.
package encoder;

import java.util.ArrayList;
import java.util.List;

/**
 * Only records the calls, whereas a real MediaCodec changes its codec state.
 */
public class EncoderCodec {
    public final List<String> calls = new ArrayList<>();

    public void start() {
        calls.add("start");
    }

    public void stop() {
        calls.add("stop");
    }

    public void flush() {
        calls.add("flush");
    }

    public void reset() {
        calls.add("reset");
    }

    public void release() {
        calls.add("release");
    }
}
