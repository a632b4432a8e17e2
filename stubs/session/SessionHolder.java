// Stand-in for CameraX camera2 (session): holds the session's state callback.
package session;

import bridge.FetchTask;

public class SessionHolder {
    public FetchTask callback;
}
