// Stand-in for AndroidX lifecycle: LiveData that can also follow other LiveData sources.
package androidx.lifecycle;

import androidx.camera.core.impl.t0;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class A_2 {
    private final List<B_2> observers = new ArrayList<>();
    private final Map<t0, B_2> sources = new IdentityHashMap<>();
    private Object value;

    /**
     * Ignores the owner; LiveData delivers to an observer only while its owner is started.
     */
    public void e(LifecycleOwner owner, B_2 observer) {
        observers.add(observer);
        if (value != null) {
            observer.a(value);
        }
    }

    public Object d() {
        return value;
    }

    public void setValue(Object newValue) {
        value = newValue;
        for (B_2 observer : new ArrayList<>(observers)) {
            observer.a(newValue);
        }
    }

    public void f(t0 source) {
        B_2 follower = this::setValue;
        sources.put(source, follower);
        source.e(null, follower);
    }

    public void j(t0 source) {
        B_2 follower = sources.remove(source);
        if (follower != null) {
            ((A_2) source).observers.remove(follower);
        }
    }
}
