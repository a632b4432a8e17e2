// Stand-in for CameraX futures (androidx.camera.core.impl.utils.futures): a future failed from the start.
package async;

import futures.CallbackFuture;

public class FailedFuture extends CallbackFuture {
    public FailedFuture(Throwable cause) {
        setException(cause);
    }
}
