/*
 * Records the torch state. enableTorch also calls b(null) on the completer after storing the
 * state; enableTorchInternal only stores it.
 */
package app.camera;

/** The torch: turned on or off, directly or completing the caller's completer. */
public final class TorchControl {
    public boolean on;

    public void enableTorch(X.i_2 completer, boolean on) {
        this.on = on;
        completer.b(null);
    }

    public void enableTorchInternal(boolean on) {
        this.on = on;
    }
}
