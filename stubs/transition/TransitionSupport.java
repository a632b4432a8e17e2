// Stand-in for AndroidX fragment: shared fragment transition settings.
package transition;

public class TransitionSupport {
    public static int flags;
}
