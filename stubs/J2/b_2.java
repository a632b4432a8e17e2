// Stand-in for the Flutter engine's messaging: the reply of a basic message channel (one thing with i1.a_2).
package J2;

public interface b_2 extends i1.a_2 {
}
