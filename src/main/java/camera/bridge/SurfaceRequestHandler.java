/*
 * Answers a camera surface request with a new Surface backed by a SurfaceTexture sized to the
 * requested resolution and detached from its GL context. Cleanup is handed to a kind-0
 * SessionRunnable that releases both once the request reports its result. The other interface
 * methods either do nothing or delegate release checks to EglThread.
 */
package camera.bridge;

import util.MainExecutors;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import core.SurfaceRequest;
import core.SurfaceRequestCallback;

import io.flutter.plugins.camerax.X_2;
import io.flutter.plugins.camerax.l0_2;
import io.flutter.plugins.camerax.t_2;

import org.webrtc.EglThread;

public final class SurfaceRequestHandler implements
        SurfaceRequestCallback, X_2, l0_2, t_2, EglThread.ReleaseMonitor {
    /**
     * The int argument is ignored, so both constructors build identical handlers.
     */
    public SurfaceRequestHandler(int i) {
    }

    @Override
    public void a(Object value) {

    }

    @Override
    public void provideSurface(final SurfaceRequest req) {
        SurfaceTexture texture = new SurfaceTexture(0);
        texture.setDefaultBufferSize(
                req.resolution.getWidth(), req.resolution.getHeight());
        texture.detachFromGLContext();
        final Surface surface = new Surface(texture);

        // Surface and texture are released once the request reports its result
        req.supplySurface(surface, MainExecutors.executor(), new SessionRunnable(surface, 0, texture));
    }

    @Override
    public boolean onRelease(EglThread thread) {
        // The result comes straight from EglThread's static method for the given thread.
        return EglThread.b(thread);
    }

    public SurfaceRequestHandler() {
    }
}
