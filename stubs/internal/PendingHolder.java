// Stand-in for the Kotlin runtime: holds a pending value that may be a failure.
package internal;

public class PendingHolder {
    public Object value;
}
