// Stand-in for CameraX (androidx.camera.core.impl.utils.executor): runs its tasks one after another on a delegate.
package executors;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SequentialExecutor implements Executor {
    private final Executor delegate;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean running;

    public SequentialExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (queue) {
            queue.add(task);
            if (running) {
                return;
            }
            running = true;
        }
        // If the delegate rejects the task, running stays true and the task stays queued here,
        // whereas Guava's SequentialExecutor removes the task again.
        delegate.execute(this::drain);
    }

    private void drain() {
        while (true) {
            Runnable task;
            synchronized (queue) {
                task = queue.poll();
                if (task == null) {
                    running = false;
                    return;
                }
            }
            try {
                task.run();
            } catch (RuntimeException e) {
                android.util.Log.e("SequentialExecutor", "Exception while executing runnable " + task, e);
            }
        }
    }
}
