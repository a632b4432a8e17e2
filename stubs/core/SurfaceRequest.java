// Stand-in for CameraX (androidx.camera.core): a request for a surface of a resolution.
package core;

import android.util.Size;
import android.view.Surface;

import callback.Consumer;

import java.util.concurrent.Executor;

public class SurfaceRequest {
    public final Size resolution;
    public Surface surface;
    private Executor executor;
    private Consumer resultListener;

    public SurfaceRequest(Size resolution) {
        this.resolution = resolution;
    }

    public void supplySurface(Surface surface, Executor executor, Consumer resultListener) {
        // Later calls replace the surface here, whereas CameraX keeps the first one and answers
        // later calls with RESULT_SURFACE_ALREADY_PROVIDED.
        this.surface = surface;
        this.executor = executor;
        this.resultListener = resultListener;
    }

    // The camera reports what became of the supplied surface, on the supplier's executor.
    public void reportResult(int code) {
        Consumer listener = resultListener;
        executor.execute(() -> listener.accept(new SurfaceResult(code)));
    }
}
