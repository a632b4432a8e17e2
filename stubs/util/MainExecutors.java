// Stand-in for CameraX (androidx.camera.core.impl.utils.executor): the main-thread executor.
package util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class MainExecutors {
    /**
     * Built anew on every call, unlike CameraX's single shared main-thread executor.
     */
    public static Executor executor() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}
