/*
 * shouldUseTorch just reports useTorch, which starts false until it is set.
 */
package app.camera;

/** Whether the screen-flash pre-capture should turn the torch on. */
public final class TorchCheck {
    public boolean useTorch;

    public boolean shouldUseTorch() {
        return useTorch;
    }
}
