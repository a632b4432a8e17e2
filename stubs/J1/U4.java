// Stand-in for the Flutter engine's glue: the shared background executor.
package J1;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class U4 {
    private static final Executor EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "U4-shared");
        thread.setDaemon(true);
        return thread;
    });

    public static Executor l() {
        return EXECUTOR;
    }
}
