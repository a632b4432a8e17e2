// Stand-in for CameraX (processing): a surface output holding the completer of its close future.
package G;

public class t_2 {
    public X.i_2 W;
}
