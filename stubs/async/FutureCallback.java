// Stand-in for CameraX futures (androidx.camera.core.impl.utils.futures): the callback of a future's outcome.
package async;

public interface FutureCallback {
    void onSuccess(Object result);

    void onFailure(Throwable t);
}
