// Stand-in for CameraX video (androidx.camera.video.internal.compat.quirk): the codec must be stopped, not flushed, after its surface goes.
package androidx.camera.video.internal.compat.quirk;

public class StopCodecAfterSurfaceRemovalCrashMediaServerQuirk {
}
