/*
 * A capture session whose only state is its registry of capture callbacks and their executors.
 */
package app.camera;

/** A Camera2 capture session: keeps the registry of its capture callbacks. */
public class Camera2Session {
    public final CallbackRegistry callbackRegistry = new CallbackRegistry();
}
