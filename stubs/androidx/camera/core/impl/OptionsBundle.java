// Stand-in for CameraX (androidx.camera.core.impl): an immutable option bundle.
package androidx.camera.core.impl;

import app.camera.ConfigUpdate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class OptionsBundle implements Config {
    public static final OptionsBundle O = new OptionsBundle(new LinkedHashMap<>());

    protected final Map<c_2, Map<W_2, Object>> options;

    protected OptionsBundle(Map<c_2, Map<W_2, Object>> options) {
        this.options = options;
    }

    public static OptionsBundle r(Config config) {
        // Always copies; CameraX's bundle hands back an exact OptionsBundle as is instead of
        // copying it.
        return new OptionsBundle(copy(config));
    }

    static Map<c_2, Map<W_2, Object>> copy(Config config) {
        // Keys keep insertion order here; CameraX's bundle sorts keys by option id, so g() and i()
        // can iterate differently.
        Map<c_2, Map<W_2, Object>> copy = new LinkedHashMap<>();
        for (c_2 key : config.g()) {
            Map<W_2, Object> values = new EnumMap<>(W_2.class);
            for (W_2 priority : config.u(key)) {
                values.put(priority, config.q(key, priority));
            }
            copy.put(key, values);
        }
        return copy;
    }

    @Override
    public Set<c_2> g() {
        return Collections.unmodifiableSet(options.keySet());
    }

    @Override
    public boolean h(c_2 key) {
        return options.containsKey(key);
    }

    @Override
    public W_2 J(c_2 key) {
        return Collections.min(values(key).keySet());
    }

    @Override
    public Object b(c_2 key) {
        return values(key).get(J(key));
    }

    @Override
    public Object K(c_2 key, Object fallback) {
        return h(key) ? b(key) : fallback;
    }

    @Override
    public Set<W_2> u(c_2 key) {
        Map<W_2, Object> values = options.get(key);
        return values == null ? Collections.emptySet() : Collections.unmodifiableSet(values.keySet());
    }

    @Override
    public Object q(c_2 key, W_2 priority) {
        Map<W_2, Object> values = values(key);
        if (!values.containsKey(priority)) {
            throw new IllegalArgumentException("Option does not exist: " + key + " with priority " + priority);
        }
        return values.get(priority);
    }

    // Hands each option key to the update in order until it answers false.
    @Override
    public void i(ConfigUpdate update) {
        for (c_2 key : new ArrayList<>(options.keySet())) {
            if (!update.onOption(key)) {
                return;
            }
        }
    }

    private Map<W_2, Object> values(c_2 key) {
        Map<W_2, Object> values = options.get(key);
        if (values == null) {
            throw new IllegalArgumentException("Option does not exist: " + key);
        }
        return values;
    }
}
