/*
 * Counts each AE pre-capture trigger in triggers, then calls b(null) on the completer it was
 * handed.
 */
package app.camera;

/** The AE pre-capture: counts triggers and completes the completer handed to it. */
public final class AePreCapture {
    public int triggers;

    public void trigger(X.i_2 completer) {
        triggers++;
        completer.b(null);
    }
}
