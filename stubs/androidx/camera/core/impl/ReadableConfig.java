// Stand-in for CameraX (androidx.camera.core.impl): a type that reads its options from a config.
package androidx.camera.core.impl;

public interface ReadableConfig {
    Config getConfig();

    default Object b(c_2 key) {
        return getConfig().b(key);
    }

    default Object K(c_2 key, Object fallback) {
        return getConfig().K(key, fallback);
    }
}
