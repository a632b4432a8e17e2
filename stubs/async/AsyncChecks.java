// Stand-in for the Kotlin runtime: raises a pending failure held as a value.
package async;

public class AsyncChecks {
    public static void raise(Object value) {
        if (value instanceof Throwable) {
            AsyncChecks.<RuntimeException>sneaky((Throwable) value);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
