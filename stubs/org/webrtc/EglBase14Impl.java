// Stand-in for WebRTC: the EGL 1.4 base; its connection counts the calls that reach it.
package org.webrtc;

public class EglBase14Impl {
    public static class EglConnection {
        public static int calls;

        public static void b() {
            calls++;
        }
    }
}
