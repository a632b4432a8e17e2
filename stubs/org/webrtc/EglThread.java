// Stand-in for WebRTC: the shared EGL thread, released when its last user lets go.
package org.webrtc;

public class EglThread {
    public int refCount = 1;

    public interface ReleaseMonitor {
        boolean onRelease(EglThread thread);
    }

    public static boolean b(EglThread thread) {
        return --thread.refCount == 0;
    }
}
