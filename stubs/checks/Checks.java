// Stand-in for CameraX (processing): the renderer's state and GL-thread checks.
package checks;

import java.util.concurrent.atomic.AtomicBoolean;

public class Checks {
    public static void checkFlag(AtomicBoolean state, boolean expected) {
        Preconditions.checkState("Renderer is not in the expected state.", state.get() == expected);
    }

    public static void checkOwner(Thread owner) {
        Preconditions.checkState("Method call must be called on the GL thread.", owner == Thread.currentThread());
    }
}
