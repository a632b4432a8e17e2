// Stand-in for a Flutter plugin's glue (camerax): the instance manager that pairs host objects with Dart ids.
package io.flutter.plugins.camerax;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

public class y0_2 {
    /**
     * Strong references, never removed; the plugin's instance manager holds weak references and
     * drops instances once collected.
     */
    private final Map<Long, Object> instances = new HashMap<>();
    private final Map<Object, Long> identifiers = new IdentityHashMap<>();
    private long nextIdentifier = 65536;

    public synchronized void a(Long identifier, Object instance) {
        instances.put(identifier, instance);
        identifiers.put(instance, identifier);
    }

    public synchronized Long b(Object instance) {
        Long identifier = nextIdentifier++;
        a(identifier, instance);
        return identifier;
    }

    public synchronized boolean d(Object instance) {
        return identifiers.containsKey(instance);
    }

    public synchronized Long e(Object instance) {
        return instance == null ? null : identifiers.get(instance);
    }

    public synchronized Object f(long identifier) {
        return instances.get(identifier);
    }
}
