// Stand-in for AndroidX: a flag read when a guarded task runs.
package handlers;

public class StateGuard {
    public volatile boolean enabled;
}
