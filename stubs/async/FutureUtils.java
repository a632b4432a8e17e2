// Stand-in for CameraX futures (androidx.camera.core.impl.utils.futures): callbacks and views of futures.
package async;

import futures.CallbackFuture;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public class FutureUtils {
    public static void addCallback(ListenableFuture future, FutureCallback callback, Executor executor) {
        future.addListener(() -> {
            Object value;
            try {
                value = future.get();
            } catch (ExecutionException e) {
                callback.onFailure(e.getCause());
                return;
            } catch (CancellationException | InterruptedException e) {
                callback.onFailure(e);
                return;
            }
            callback.onSuccess(value);
        }, executor);
    }

    // A view whose cancel() does not reach the input future.
    public static CallbackFuture nonCancellable(ListenableFuture future) {
        // This always wraps, even a finished input; CameraX returns an already finished input
        // itself.
        CallbackFuture view = new CallbackFuture();
        addCallback(future, new FutureCallback() {
            public void onSuccess(Object result) {
                view.set(result);
            }

            public void onFailure(Throwable t) {
                if (t instanceof CancellationException) {
                    view.cancel(false);
                } else {
                    view.setException(t);
                }
            }
        }, Runnable::run);
        return view;
    }
}
