/*
 * Owns one AePreCapture, created with the host and never replaced.
 */
package app.camera;

/** Holds the AE pre-capture. */
public final class AePreCaptureHost {
    public final AePreCapture aePreCapture = new AePreCapture();
}
