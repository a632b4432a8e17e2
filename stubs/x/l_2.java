// Stand-in for an AndroidX value sink: the value it takes.
package x;

public class l_2 {
}
