// Stand-in for a Flutter plugin's glue (camerax): the pigeon exposure compensation range.
package io.flutter.plugins.camerax;

import java.util.Objects;

public class G_2 {
    public Long a;
    public Long b;

    @Override
    public boolean equals(Object o) {
        return o instanceof G_2 && Objects.equals(((G_2) o).a, a) && Objects.equals(((G_2) o).b, b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }
}
