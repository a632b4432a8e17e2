// Stand-in for WebRTC: the EGL renderer's frame listeners.
package org.webrtc;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class EglRenderer {
    public interface FrameListener {
        void onFrame(Bitmap frame);
    }

    public final List<FrameListener> frameListeners = new ArrayList<>();

    // The render-thread step of removing a frame listener.
    public static void e(EglRenderer renderer, CountDownLatch latch, FrameListener listener) {
        latch.countDown();
        // Removes only the first match; WebRTC drops every entry for this listener.
        renderer.frameListeners.remove(listener);
    }
}
