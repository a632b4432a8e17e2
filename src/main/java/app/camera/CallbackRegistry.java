/*
 * Keeps a session's capture callbacks in insertion order, with a separate map from each callback
 * to the executor it runs on.
 */
package app.camera;

import androidx.camera.core.impl.n_2;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/** The capture callbacks of a session, each with the executor it runs on. */
public class CallbackRegistry {
    /**
     * Because this is a set, adding the same callback again keeps one entry at its first position.
     */
    public final Set<n_2> callbacks = new LinkedHashSet<>();
    public final Map<n_2, Executor> executors = new HashMap<>();
}
