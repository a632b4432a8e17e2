// Stand-in for a Flutter plugin's glue (camerax): the pigeon camera state type holder.
package io.flutter.plugins.camerax;

import java.util.Objects;

public class B_2 {
    public A_2 a;

    @Override
    public boolean equals(Object o) {
        return o instanceof B_2 && ((B_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(a);
    }
}
