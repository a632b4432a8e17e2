// Stand-in for AndroidX core's preconditions.
package checks;

public class Preconditions {
    /**
     * The message comes first here, unlike AndroidX Preconditions.checkState, which takes
     * (boolean, String).
     */
    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
