/*
 * Holds one capture session's lock, the output surfaces it keeps, and the completer for its open
 * step. prepareSurfaces swaps the contents of the held list in place.
 */
package app.camera;

import futures.CompleterHandle;

import java.util.ArrayList;
import java.util.List;

/** The state of one capture session: the lock its opening runs under, the surfaces it holds and the open completer. */
public class CaptureSessionState {
    public final Object lock = new Object();
    public final List<Object> heldSurfaces = new ArrayList<>();
    public CompleterHandle openCompleter;

    // Holds the given output surfaces for the session, replacing the ones held before.
    public void prepareSurfaces(List outputs) {
        // Clearing first makes this a replacement, not an append. The list object itself stays the
        // same, so existing references to heldSurfaces see the new contents.
        heldSurfaces.clear();
        heldSurfaces.addAll(outputs);
    }
}
