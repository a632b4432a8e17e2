// Stand-in for AndroidX concurrent futures: the completer that sets the future it was made with.
package futures;

public class CompleterHandle {
    public final CallbackFuture future;

    public CompleterHandle(CallbackFuture future) {
        this.future = future;
    }

    public boolean set(Object value) {
        return future.set(value);
    }

    public boolean setException(Throwable failure) {
        return future.setException(failure);
    }

    public boolean setCancelled() {
        return future.cancel(false);
    }
}
