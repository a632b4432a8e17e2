// Stand-in for CameraX (audio): an audio source released on its executor.
package P;

import java.util.concurrent.Executor;

public class e_2 {
    public final Executor a;
    public boolean released;

    public e_2(Executor executor) {
        this.a = executor;
    }

    public void release() {
        released = true;
    }
}
