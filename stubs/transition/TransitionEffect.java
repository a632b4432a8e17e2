// Stand-in for AndroidX fragment: the special effect of a fragment transition.
package transition;

public class TransitionEffect {
}
