// Stand-in for AndroidX concurrent futures: the adapter that makes a future and hands its completer to a resolver.
package adapter;

import futures.CallbackFuture;
import futures.CompleterResolver;

public class AdapterSupport {
    public static CallbackFuture getFuture(CompleterResolver resolver) {
        // No failure here for a dropped unset completer, unlike AndroidX's adapter.
        CallbackFuture future = new CallbackFuture();
        try {
            resolver.openCaptureSession(new X.i_2(future));
        } catch (Exception e) {
            future.setException(e);
        }
        return future;
    }

    public static CallbackFuture getFuture(X.j_2 resolver) {
        return getFuture((futures.CompleterHandle completer) -> resolver.g((X.i_2) completer));
    }
}
