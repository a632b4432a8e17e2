// Stand-in for ML Kit's plugin glue: a source that reports to its result callback.
package x2;

public class n_2 {
    public c3.l_2 d;

    public n_2(c3.l_2 callback) {
        this.d = callback;
    }
}
