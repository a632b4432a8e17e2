package app.camera;

import java.util.concurrent.Executor;

/** The camera whose session config updates run on its executor. */
public final class q_2 {
    public final Executor c_3;
    public int sessionConfigUpdates;

    public q_2(Executor executor) {
        this.c_3 = executor;
    }

    public void updateSessionConfig() {
        sessionConfigUpdates++;
    }
}
