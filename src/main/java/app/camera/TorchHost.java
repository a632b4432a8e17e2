/*
 * Owns one TorchControl, created with the host and never replaced.
 */
package app.camera;

/** Holds the torch control. */
public final class TorchHost {
    public final TorchControl torch = new TorchControl();
}
