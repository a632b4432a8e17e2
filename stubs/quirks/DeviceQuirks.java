// Stand-in for CameraX video (androidx.camera.video.internal.compat.quirk): the quirks of this device.
package quirks;

import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk;

import java.util.ArrayList;
import java.util.List;

public class DeviceQuirks {
    public static final DeviceQuirks instance = new DeviceQuirks();

    public final List<Object> quirks = new ArrayList<>();

    public DeviceQuirks() {
        if (StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.load()) {
            quirks.add(new StopCodecAfterSurfaceRemovalCrashMediaServerQuirk());
        }
    }

    public Object get(Class type) {
        for (Object quirk : quirks) {
            if (type.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}
