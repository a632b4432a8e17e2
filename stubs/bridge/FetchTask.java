// Stand-in for CameraX camera2 (bridge): a callback holding a target; records the session parameters applied to it.
package bridge;

import params.SessionParams;

public class FetchTask {
    public Object target;
    public SessionParams applied;

    public void apply(SessionParams params) {
        applied = params;
    }
}
