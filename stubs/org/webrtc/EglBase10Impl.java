// Stand-in for WebRTC: the EGL 1.0 base; its connection counts the calls that reach it.
package org.webrtc;

public class EglBase10Impl {
    public static class EglConnection {
        public static int calls;

        public static void a() {
            calls++;
        }
    }
}
