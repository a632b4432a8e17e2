// Stand-in for the Flutter engine's embedding: the view that hosts Flutter content.
package view;

import android.content.Context;
import android.view.View;

public class HostView extends View {
    public HostView(Context context) {
        super(context);
    }
}
