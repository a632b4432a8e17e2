// Stand-in for AndroidX core (androidx.core.util): argument and state checks.
package util;

public final class Checks {
    private Checks() {
    }

    public static void requireArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void requireState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
