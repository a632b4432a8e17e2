// Stand-in for the Flutter engine's embedding: API 33 view set-up, the engine does its own stylus handwriting.
package view;

public final class ViewSupport {
    private ViewSupport() {
    }

    public static void prepareView(HostView view) {
        view.setAutoHandwritingEnabled(false);
    }
}
