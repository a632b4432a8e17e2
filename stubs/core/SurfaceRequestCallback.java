// Stand-in for CameraX (androidx.camera.core): the surface provider a surface request is given to.
package core;

public interface SurfaceRequestCallback {
    void provideSurface(SurfaceRequest request);
}
