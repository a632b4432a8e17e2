/*
 * A single-method callback that takes one c_2 key per call and answers whether to keep going.
 */
package app.camera;

import androidx.camera.core.impl.c_2;

/** Visits a config's option keys in order; answering false stops the visit. */
public interface ConfigUpdate {
    boolean onOption(c_2 key);
}
