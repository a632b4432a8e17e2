/*
 * Reaches the torch control through its host rather than holding one itself.
 */
package app.camera;

/** Turns the torch on through its host's torch control. */
public final class TorchTask {
    public final TorchHost host = new TorchHost();
}
