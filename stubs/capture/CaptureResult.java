// Stand-in for CameraX (androidx.camera.core.impl): a built capture result with its tag and attached callbacks.
package capture;

import androidx.camera.core.impl.d1_2;

import java.util.List;

public class CaptureResult {
    public final String tag;
    public final List<Object> callbacks;

    public CaptureResult(String tag, List<Object> callbacks) {
        this.tag = tag;
        this.callbacks = callbacks;
    }

    public static d1_2 newBuilder(String tag) {
        return new d1_2(tag);
    }
}
