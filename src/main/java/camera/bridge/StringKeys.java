/*
 * Declares one shared option key, named after the target name, for configs that read that option.
 */
package camera.bridge;

import androidx.camera.core.impl.ReadableConfig;
import androidx.camera.core.impl.c_2;

/** A config read for its target name option. */
public interface StringKeys extends ReadableConfig {
    c_2 NAME_OPTION = new c_2("camerax.core.target.name");
}
