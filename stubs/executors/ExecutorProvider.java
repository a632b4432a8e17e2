// Stand-in for CameraX (androidx.camera.core.impl): an executor given as a config fallback.
package executors;

import java.util.concurrent.Executor;

public interface ExecutorProvider extends Executor {
}
