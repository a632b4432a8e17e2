// Stand-in for CameraX (androidx.camera.core.internal.compat.quirk): a quirk worked around by surface processing.
package androidx.camera.core.internal.compat.quirk;

public interface SurfaceProcessingQuirk {
    boolean c();
}
