// Stand-in for AndroidX: a fetcher whose result completes a future.
package a2;

public interface a_2 {
    Object a();
}
