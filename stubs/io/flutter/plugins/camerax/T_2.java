// Stand-in for a Flutter plugin's glue (camerax): the pigeon LiveData type holder.
package io.flutter.plugins.camerax;

import java.util.Objects;

public class T_2 {
    public S_2 a;

    @Override
    public boolean equals(Object o) {
        return o instanceof T_2 && ((T_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(a);
    }
}
