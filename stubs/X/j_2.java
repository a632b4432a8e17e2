// Stand-in for AndroidX concurrent futures: the resolver that attaches a completer to a new future.
package X;

public interface j_2 {
    String g(i_2 completer);
}
