package app.camera;

/** The torch: turned on or off, directly or completing the caller's completer. */
public final class TorchControl {
    public boolean on;

    public void a(X.i_2 completer, boolean on) {
        this.on = on;
        completer.b(null);
    }

    public void u(boolean on) {
        this.on = on;
    }
}
