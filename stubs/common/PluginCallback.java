// Stand-in for CameraX (androidx.camera.core.impl): a capture callback attached to a capture result.
package common;

public interface PluginCallback {
}
