// Stand-in for a Flutter plugin's glue (camerax): a holder of host-API bindings.
package io.flutter.plugins.camerax;

import androidx.camera.core.impl.j_2;

public class A0_2 {
    public j_2 a;
}
