// Stand-in for CameraX video (androidx.camera.video.internal): a state that observers follow on their executors.
package encoder;

import androidx.camera.core.impl.z0_2;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class ObservableState {
    public final Map<z0_2, Executor> observers = new LinkedHashMap<>();
    public Object currentState;

    public void addObserver(z0_2 observer, Executor executor) {
        new app.camera.TaskDispatcher(this, observer, executor, 15).run();
    }
}
