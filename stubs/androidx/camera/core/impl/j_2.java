// Stand-in for a Flutter plugin's glue (camerax): the bindings a host API shares (messenger, instances, Flutter APIs, owner).
package androidx.camera.core.impl;

import io.flutter.plugins.camerax.m_2;
import io.flutter.plugins.camerax.y0_2;

public class j_2 {
    public Object M_3;
    public y0_2 N;
    public m_2 O;
    public Object P;
}
