// Stand-in for a Flutter plugin's glue (camerax): a proxy a host API keeps as its helper.
package handlers;

public class SessionRunnable {
    public final int kind;

    public SessionRunnable(int kind) {
        this.kind = kind;
    }
}
