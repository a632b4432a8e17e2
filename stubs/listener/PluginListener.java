// Stand-in for CameraX (androidx.camera.core.impl): a capture listener attached to a capture result.
package listener;

public interface PluginListener {
}
