// Stand-in for CameraX (androidx.camera.core.impl): a set of options, each held at one or more priorities.
package androidx.camera.core.impl;

import app.camera.ConfigUpdate;

import java.util.Set;

public interface Config {
    Set<c_2> g();

    boolean h(c_2 key);

    W_2 J(c_2 key);

    Object b(c_2 key);

    Object K(c_2 key, Object fallback);

    Set<W_2> u(c_2 key);

    Object q(c_2 key, W_2 priority);

    void i(ConfigUpdate update);
}
