// Stand-in for the Flutter engine's messaging: the reply a message handler answers on.
package i1;

public interface a_2 {
    void a(Object reply);
}
