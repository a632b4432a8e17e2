/*
 * Declares one shared option key, named after the background executor, for configs that read that
 * option.
 */
package camera.bridge;

import androidx.camera.core.impl.ReadableConfig;
import androidx.camera.core.impl.c_2;

/** A config read for its background executor option. */
public interface ExecutorKeys extends ReadableConfig {
    c_2 EXECUTOR_OPTION = new c_2("camerax.core.thread.backgroundExecutor");
}
