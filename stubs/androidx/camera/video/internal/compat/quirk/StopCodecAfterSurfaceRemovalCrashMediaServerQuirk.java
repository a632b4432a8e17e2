// Stand-in for CameraX video (androidx.camera.video.internal.compat.quirk): devices whose media server crashes unless the codec is stopped.
package androidx.camera.video.internal.compat.quirk;

import android.os.Build;

public class StopCodecAfterSurfaceRemovalCrashMediaServerQuirk {
    public static boolean load() {
        return "motorola".equalsIgnoreCase(Build.BRAND) && "moto c".equalsIgnoreCase(Build.MODEL);
    }
}
