// Stand-in for CameraX video (androidx.camera.video.internal.audio): a listener of the audio controller's state.
package listeners;

public interface StateListener extends androidx.camera.core.impl.z0_2 {
}
