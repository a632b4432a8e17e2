// Stand-in for CameraX (androidx.camera.core.impl.utils): thread checks.
package common;

import android.os.Looper;

public class Threads {
    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
