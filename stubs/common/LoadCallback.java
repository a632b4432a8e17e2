// Stand-in for AndroidX emoji2: the callback of a metadata (font) load.
package common;

public interface LoadCallback {
    void onLoaded(Object fonts);

    void onFailed(Throwable t);
}
