/*
 * Holds a completer slot, which stays null until a caller stores a completer there.
 */
package app.camera;

/** Waits for the 3A result; holds the completer that result sets. */
public final class ThreeAResultWaiter {
    public X.i_2 completer;
}
