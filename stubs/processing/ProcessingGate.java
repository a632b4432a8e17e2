// Stand-in for CameraX (androidx.camera.core.processing): a gate read when a task runs.
package processing;

public class ProcessingGate {
    public volatile boolean enabled;
}
