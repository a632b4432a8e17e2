// Stand-in for CameraX (androidx.camera.core.impl): a selector option with a default value.
package selection;

public class SelectorOption {
    public static final SelectorOption DEFAULT = new SelectorOption();
}
