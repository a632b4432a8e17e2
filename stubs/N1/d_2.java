// Stand-in for Play services tasks: the completion listener.
package N1;

public interface d_2 {
    void b(q_2 task);
}
