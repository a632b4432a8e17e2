// Stand-in for a Flutter plugin's glue: the four fields a handler is built from.
package state;

public class HandlerState {
    public Object messenger;
    public Object helper;
    public Object instanceManager;
    public int mode;

    public HandlerState(Object messenger, Object helper, Object instanceManager, int mode) {
        this.messenger = messenger;
        this.helper = helper;
        this.instanceManager = instanceManager;
        this.mode = mode;
    }
}
