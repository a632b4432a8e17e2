// Stand-in for a Flutter plugin's glue (camerax): a surface provider's creator, holding the bindings.
package io.flutter.plugins.camerax;

import androidx.camera.core.impl.j_2;

public class B0_2 {
    public j_2 b;

    public B0_2(j_2 bindings) {
        this.b = bindings;
    }
}
