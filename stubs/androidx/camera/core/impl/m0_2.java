// Stand-in for CameraX (androidx.camera.core.impl): the config holding the selector option key.
package androidx.camera.core.impl;

public interface m0_2 extends ReadableConfig {
    c_2 p = new c_2("camerax.core.selector.option");
}
