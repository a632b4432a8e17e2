/*
 * Pairs a fresh torch control with the check whose useTorch decides whether the torch gets
 * enabled.
 */
package app.camera;

/** The screen-flash pre-capture: turns the torch on when its check says so. */
public final class ScreenFlashTorchTask {
    public final TorchControl torch = new TorchControl();
    public final TorchCheck torchCheck = new TorchCheck();
}
