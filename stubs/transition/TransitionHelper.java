// Stand-in for AndroidX fragment: the framework transition helper.
package transition;

import android.graphics.Rect;
import android.view.View;

public class TransitionHelper {
    // The view's bounds on screen go into the epicenter rect.
    public static void applyEpicenter(View view, Rect epicenter) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        epicenter.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
