/*
 * Looks up content providers for the emoji-font action and wraps the first system one in a
 * FontConfig with a loader.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

// Finds the system app that provides the emoji font; null when the device has none.
public final class FontConfigFactory {
    public static final String ACTION = "androidx.content.action.LOAD_EMOJI_FONT";

    private FontConfigFactory() {
    }

    public static FontConfig create(Context context) {
        for (ResolveInfo info : context.getPackageManager().queryIntentContentProviders(new Intent(ACTION), 0)) {
            ProviderInfo provider = info.providerInfo;
            // Providers without provider or application info are skipped, as are ones from
            // non-system apps; the order is the package manager's result order.
            if (provider != null && provider.applicationInfo != null
                    && (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                // The query string is fixed, so only the provider varies by device.
                FontQuery query = new FontQuery(provider.authority, provider.packageName, "emojicompat-emoji-font");
                return new FontConfig(new FontLoaderTask(context, query));
            }
        }
        return null;
    }
}
