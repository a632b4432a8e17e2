// Stand-in for CameraX's futures: the listenable future under another name.
package concurrent;

public interface ObservableFuture<V> extends futures.ListenableFuture<V> {
}
