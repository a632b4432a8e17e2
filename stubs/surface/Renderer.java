// Stand-in for CameraX (processing): the GL renderer; records the surfaces detached from it.
package surface;

import android.view.Surface;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class Renderer {
    public final AtomicBoolean state = new AtomicBoolean();
    public Thread owner;
    public final List<Surface> detached = new ArrayList<>();

    public void detachSurface(Surface surface, boolean makeDefaultCurrent) {
        detached.add(surface);
    }
}
