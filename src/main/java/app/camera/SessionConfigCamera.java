/*
 * Keeps the executor its session config updates are meant to run on and counts the updates.
 * updateSessionConfig only increments the counter, so queuing on the executor is left to callers.
 */
package app.camera;

import java.util.concurrent.Executor;

/** The camera whose session config updates run on its executor. */
public final class SessionConfigCamera {
    public final Executor executor;
    public int sessionConfigUpdates;

    public SessionConfigCamera(Executor executor) {
        this.executor = executor;
    }

    public void updateSessionConfig() {
        sessionConfigUpdates++;
    }
}
