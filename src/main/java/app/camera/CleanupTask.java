/*
 * Runnable whose single action is fixed by the kind given at construction: kinds 0, 1, 3 and 4 do
 * nothing, kind 2 logs a debug line, and kind 5 calls a static EglBase10Impl connection hook.
 */
package app.camera;

import android.util.Log;

import org.webrtc.EglBase10Impl;
import org.webrtc.EglBase14Impl;

/** Small no-argument actions selected by {@code kind}. */
public final class CleanupTask implements Runnable {
    public final int kind;

    public CleanupTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
            case 1:
                return;
            case 2:
                Log.d("Camera2CapturePipeline", "enableExternalFlashAeMode disabled");
                return;
            case 3:
            case 4:
                return;
            case 5:
                EglBase10Impl.EglConnection.a();
                return;
            // Every other kind, negative values included, lands here.
            default:
                EglBase14Impl.EglConnection.b();
                return;
        }
    }
}
