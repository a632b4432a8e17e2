// Stand-in for CameraX (androidx.camera.core.impl): delivers a state to an observer.
package processing;

import androidx.camera.core.impl.z0_2;

public class ReleaseRunnable implements Runnable {
    public final z0_2 observer;
    public final int kind;
    public final Object state;

    public ReleaseRunnable(z0_2 observer, int kind, Object state) {
        this.observer = observer;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public void run() {
        observer.a(state);
    }
}
