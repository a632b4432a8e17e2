// Stand-in for an AndroidX value sink: takes one value.
package x;

public interface N0_2 {
    void d(l_2 value);
}
