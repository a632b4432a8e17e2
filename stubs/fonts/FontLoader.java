// Stand-in for AndroidX emoji2: fetches the emoji font from its provider on the loading executor.
package fonts;

import android.content.Context;
import android.provider.FontRequest;
import android.provider.FontsContract;

import java.util.concurrent.Executor;

public class FontLoader {
    public final Object lock = new Object();
    public final Context context;
    public final FontRequest request;
    public Executor executor;
    public LoadCallbackWrapper callback;

    public FontLoader(Context context, FontRequest request) {
        this.context = context;
        this.request = request;
    }

    public void load(LoadCallbackWrapper loadCallback) {
        Executor loadExecutor;
        synchronized (lock) {
            callback = loadCallback;
            loadExecutor = executor;
        }
        // The executor must be set before load here, whereas emoji2's loader creates its own
        // background executor when none was given.
        loadExecutor.execute(() -> {
            try {
                FontsContract.FontFamilyResult result = FontsContract.fetchFonts(context, null, request);
                if (result.getStatusCode() != FontsContract.FontFamilyResult.STATUS_OK) {
                    throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
                }
                loadCallback.onLoaded(result.getFonts());
            } catch (Throwable t) {
                loadCallback.onFailed(t);
            }
        });
    }
}
