// Stand-in for CameraX (androidx.camera.core.impl): a capture callback tagged with its index.
package common;

public class PluginHost {
    public final int index;
    public final PluginCallback callback;

    public PluginHost(int index, PluginCallback callback) {
        this.index = index;
        this.callback = callback;
    }
}
