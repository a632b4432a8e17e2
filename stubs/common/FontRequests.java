// Stand-in for AndroidX emoji2: the default config, made from the system emoji font provider if there is one.
package common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.provider.FontRequest;

import fonts.FontConfig;

public class FontRequests {
    public static FontConfig create(Context context) {
        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        for (ResolveInfo info : context.getPackageManager().queryIntentContentProviders(intent, 0)) {
            ProviderInfo provider = info.providerInfo;
            // Any provider qualifies here, whereas emoji2 accepts only system-app providers and
            // adds their signing certificates.
            if (provider != null && provider.authority != null) {
                return new FontConfig(context, new FontRequest(provider.authority, provider.packageName, "emojicompat-emoji-font"));
            }
        }
        return null;
    }
}
