/*
 * Formats with a null locale, so no localization applies, and logs the result as an Android
 * warning.
 */
package unnamed;

import android.util.Log;

/** printf-style logging. */
public final class LogUtil {
    public static void warn(String tag, String format, Object... args) {
        Log.w(tag, String.format(null, format, args));
    }
}
