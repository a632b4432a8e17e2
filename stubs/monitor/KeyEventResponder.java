// Stand-in for CameraX camera2 (androidx.camera.camera2.internal): the request monitor's pending request futures.
package monitor;

import java.util.ArrayList;
import java.util.List;

public class KeyEventResponder {
    public final List pendingRequests = new ArrayList();
}
