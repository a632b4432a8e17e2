/*
 * Keeps the ScreenFlashHandler it is given and has no behaviour of its own, so callers use
 * screenFlash directly.
 */
package app.camera;

import control.ScreenFlashHandler;

/** The pre-capture step that shows the screen flash UI before a capture. */
public class ScreenFlashTask {
    public final ScreenFlashHandler screenFlash;

    public ScreenFlashTask(ScreenFlashHandler screenFlash) {
        this.screenFlash = screenFlash;
    }
}
