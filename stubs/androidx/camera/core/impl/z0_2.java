// Stand-in for CameraX (androidx.camera.core.impl): an observer of an observable's new data.
package androidx.camera.core.impl;

public interface z0_2 {
    void a(Object value);
}
