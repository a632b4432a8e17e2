/*
 * A runnable that acts according to kind. Kind 0 updates a SessionConfigCamera's session config
 * and then calls b(null) on the completer. Kind 25 calls b with the result of the target's a().
 * Any other kind does nothing.
 */
package app.camera;

/** Work run on an executor that completes its completer afterwards; {@code kind} selects the work. */
public final class CompletingTask implements Runnable {
    public final Object target;
    public final int kind;
    public final X.i_2 completer;

    public CompletingTask(Object target, int kind, X.i_2 completer) {
        this.target = target;
        this.kind = kind;
        this.completer = completer;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((SessionConfigCamera) target).updateSessionConfig();
                completer.b(null);
                return;
            case 25:
                // The value passed on is whatever a() returns, null included.
                completer.b(((a2.a_2) target).a());
                return;
        }
    }
}
