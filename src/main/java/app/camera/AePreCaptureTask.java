/*
 * Pairs a host that holds the AE pre-capture with the flag that records the trigger; both are
 * created with the task and never replaced.
 */
package app.camera;

/** Hands a completer to the AE pre-capture, then marks the flag. */
public final class AePreCaptureTask {
    public final AePreCaptureHost host = new AePreCaptureHost();
    public final PreCaptureFlag flag = new PreCaptureFlag();
}
