package app.camera;

/** The screen-flash pre-capture: turns the torch on when its check says so. */
public final class f0_2 {
    public final TorchControl a = new TorchControl();
    public final TorchCheck e = new TorchCheck();
}
