// Stand-in for CameraX (camera2 pipeline): a request-complete listener holding its completer.
package s;

public class f_2 {
    public X.i_2 c;
}
