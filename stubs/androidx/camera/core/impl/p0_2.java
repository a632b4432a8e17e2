// Stand-in for CameraX (androidx.camera.core.impl): the config holding the point-config option key.
package androidx.camera.core.impl;

public interface p0_2 extends ReadableConfig {
    c_2 y = new c_2("camerax.core.pointConfig");
}
