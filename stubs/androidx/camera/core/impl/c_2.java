// Stand-in for CameraX (androidx.camera.core.impl): a config option key.
package androidx.camera.core.impl;

public class c_2 {
    public final String id;

    public c_2(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
