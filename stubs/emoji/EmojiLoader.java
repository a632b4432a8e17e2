// Stand-in for AndroidX emoji2: the default loader that loads the emoji font in the background.
package emoji;

import android.content.Context;

public class EmojiLoader {
    public final Context context;

    public EmojiLoader(Context context) {
        this.context = context;
    }
}
