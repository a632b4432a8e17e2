// Stand-in for CameraX's logger: a debug log.
package I1;

import android.util.Log;

public class D0_2 {
    public static void a(String tag, String message) {
        Log.d(tag, message);
    }
}
