// Stand-in for AndroidX (emoji): the callback told whether initialization succeeded.
package init;

public abstract class InitCallback {
    public void onInitialized() {
    }

    public void onFailed() {
    }
}
