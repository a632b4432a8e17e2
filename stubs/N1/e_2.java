// Stand-in for Play services tasks: the failure listener.
package N1;

public interface e_2 {
    void f(Exception exception);
}
