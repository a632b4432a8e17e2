package app.camera;

/** Waits for the 3A result; holds the completer that result sets. */
public final class b0_2 {
    public X.i_2 a;
}
