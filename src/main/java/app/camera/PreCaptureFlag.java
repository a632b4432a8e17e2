/*
 * A mutable boolean that starts false; callers write triggered directly.
 */
package app.camera;

/** Marks that the AE pre-capture was triggered. */
public final class PreCaptureFlag {
    public boolean triggered;
}
