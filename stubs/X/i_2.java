// Stand-in for AndroidX concurrent futures: the completer of a future made by the adapter.
package X;

import futures.CallbackFuture;
import futures.CompleterHandle;

public class i_2 extends CompleterHandle {
    public i_2(CallbackFuture future) {
        super(future);
    }

    public void b(Object value) {
        set(value);
    }
}
