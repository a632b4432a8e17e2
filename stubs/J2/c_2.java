// Stand-in for the Flutter engine's messaging: the handler of a basic message channel.
package J2;

public interface c_2 {
    void c(Object message, i1.a_2 reply);
}
