// Stand-in for the Flutter engine's key-event channel: takes whether the framework handled the event.
package v;

public interface f_2 {
    void e(boolean handled);
}
