// Stand-in for ML Kit: a detector that can be closed.
package i2;

public class c_2 implements e2.a_2 {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
