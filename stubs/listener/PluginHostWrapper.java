// Stand-in for CameraX (androidx.camera.core.impl): a capture listener tagged with its index.
package listener;

public class PluginHostWrapper {
    public final int index;
    public final PluginListener listener;

    public PluginHostWrapper(int index, PluginListener listener) {
        this.index = index;
        this.listener = listener;
    }
}
