package app.camera;

/** Turns the torch on through its host's torch control. */
public final class h0_2 {
    public final TorchHost a = new TorchHost();
}
