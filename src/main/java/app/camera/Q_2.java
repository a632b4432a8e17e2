package app.camera;

/** Hands a completer to the AE pre-capture, then marks the flag. */
public final class Q_2 {
    public final AePreCaptureHost a = new AePreCaptureHost();
    public final PreCaptureFlag b = new PreCaptureFlag();
}
