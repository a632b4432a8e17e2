// Stand-in for an AndroidX value holder: keeps the value a sink stored.
package M;

public class J_2 {
    public x.l_2 s;
}
