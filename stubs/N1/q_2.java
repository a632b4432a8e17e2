// Stand-in for Play services tasks: a task whose completion listeners are called.
package N1;

public class q_2 {
}
