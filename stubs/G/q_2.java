// Stand-in for CameraX: a settable future holding its completer.
package G;

public class q_2 {
    public X.i_2 p;
}
