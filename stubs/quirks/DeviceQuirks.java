// Stand-in for CameraX video (androidx.camera.video.internal.compat.quirk): the quirks known for this device.
package quirks;

import java.util.ArrayList;
import java.util.List;

public class DeviceQuirks {
    public static final DeviceQuirks instance = new DeviceQuirks();

    public final List<Object> quirks = new ArrayList<>();

    public Object get(Class type) {
        for (Object quirk : quirks) {
            if (type.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}
