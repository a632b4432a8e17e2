// Stand-in for CameraX (audio): the task that releases an audio source, then completes.
package G;

public class s_2 implements Runnable {
    public final P.e_2 source;
    public final int kind;
    public final X.i_2 completer;

    public s_2(P.e_2 source, int kind, X.i_2 completer) {
        this.source = source;
        this.kind = kind;
        this.completer = completer;
    }

    @Override
    public void run() {
        source.release();
        completer.b(null);
    }
}
