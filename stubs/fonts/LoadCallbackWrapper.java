// Stand-in for AndroidX emoji2: hands the load outcome on, then shuts the loading executor down.
package fonts;

import common.LoadCallback;

import java.util.concurrent.ThreadPoolExecutor;

public class LoadCallbackWrapper implements LoadCallback {
    public final LoadCallback callback;
    public final ThreadPoolExecutor executor;

    public LoadCallbackWrapper(LoadCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(Object fonts) {
        try {
            callback.onLoaded(fonts);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable t) {
        try {
            callback.onFailed(t);
        } finally {
            executor.shutdown();
        }
    }
}
