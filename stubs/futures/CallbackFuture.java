// Stand-in for AndroidX concurrent futures: a settable future whose listeners run on their executors when done.
package futures;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class CallbackFuture<V> implements com.google.common.util.concurrent.ListenableFuture<V> {
    private final CountDownLatch done = new CountDownLatch(1);
    private final List<Object[]> listeners = new ArrayList<>();
    private V value;
    private Throwable failure;
    private boolean cancelled;

    public boolean set(V value) {
        return complete(value, null, false);
    }

    public boolean setException(Throwable failure) {
        return complete(null, failure, false);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return complete(null, null, true);
    }

    private boolean complete(V result, Throwable error, boolean cancel) {
        List<Object[]> toRun;
        synchronized (this) {
            if (done.getCount() == 0) {
                return false;
            }
            value = result;
            failure = error;
            cancelled = cancel;
            done.countDown();
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        // An exception thrown by a listener's executor here escapes and stops the remaining
        // listeners from running; AndroidX's resolvable future catches and logs each such
        // RuntimeException, then continues with the rest.
        for (Object[] listener : toRun) {
            ((Executor) listener[1]).execute((Runnable) listener[0]);
        }
        return true;
    }

    /**
     * AndroidX checks both arguments for null at once, but this stub stores a null executor
     * silently and fails only when the future completes.
     */
    @Override
    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (done.getCount() != 0) {
                listeners.add(new Object[] {listener, executor});
                return;
            }
        }
        executor.execute(listener);
    }

    @Override
    public boolean isCancelled() {
        return isDone() && cancelled;
    }

    @Override
    public boolean isDone() {
        return done.getCount() == 0;
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        done.await();
        return result();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!done.await(timeout, unit)) {
            throw new TimeoutException();
        }
        return result();
    }

    private synchronized V result() throws ExecutionException {
        if (cancelled) {
            throw new CancellationException("Future was cancelled");
        }
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return value;
    }
}
