/*
 * Reads a future's value without giving up on interrupts. get is retried after each
 * InterruptedException, and the thread's interrupt flag is set again before the method returns or
 * throws.
 */
package plugin.support;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Reads done futures. */
public final class FutureValues {
    private FutureValues() {
    }

    // The value of a done future; throws as get() does, and an interrupt is kept for later.
    public static Object getDone(Future<?> future) throws ExecutionException {
        // Records that an interrupt was swallowed, so the finally block can restore it.
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    // Blocks if the future is not done. The loop ends only with a value or with an
                    // exception from get other than InterruptedException, such as
                    // ExecutionException or CancellationException.
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
