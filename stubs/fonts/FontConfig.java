// Stand-in for AndroidX emoji2: the font-request config with its metadata loader.
package fonts;

import android.content.Context;
import android.provider.FontRequest;

public class FontConfig {
    public final FontLoader loader;

    public FontConfig(Context context, FontRequest request) {
        this.loader = new FontLoader(context, request);
    }
}
