// Stand-in for CameraX (androidx.camera.core.impl): an option bundle that takes inserts.
package androidx.camera.core.impl;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class MutableOptionsBundle extends OptionsBundle {
    private MutableOptionsBundle(Map<c_2, Map<W_2, Object>> options) {
        super(options);
    }

    public static MutableOptionsBundle G() {
        return new MutableOptionsBundle(new LinkedHashMap<>());
    }

    public static MutableOptionsBundle L(Config config) {
        return new MutableOptionsBundle(copy(config));
    }

    // The inserted value replaces whatever the key held, at any priority.
    public void M(c_2 key, W_2 priority, Object value) {
        // CameraX keeps the values at other priorities and can throw when a differing value meets
        // a conflicting priority.
        Map<W_2, Object> values = new EnumMap<>(W_2.class);
        values.put(priority, value);
        options.put(key, values);
    }
}
