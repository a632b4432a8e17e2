// Stand-in for CameraX (androidx.camera.core.impl): a registry of device quirks.
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

public class r_2 {
    private final List<Object> quirks;

    public r_2(List<Object> quirks) {
        this.quirks = quirks;
    }

    public <T> List<T> N(Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Object quirk : quirks) {
            if (type.isInstance(quirk)) {
                found.add(type.cast(quirk));
            }
        }
        return found;
    }
}
