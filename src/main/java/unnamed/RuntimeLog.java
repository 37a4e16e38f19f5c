/*
 * Logs debug and error messages under a tag built from a name, writing only when the platform
 * reports that level loggable for the tag.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

public abstract class RuntimeLog {

    public static void debug(String name, String format, Object arg) {
        String tag = tagFor(name);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            // The format is applied only after the level check, so disabled debug logging does no
            // formatting.
            Log.d(tag, String.format(format, arg));
        }
    }

    public static void error(String name, String message, Exception exception) {
        String tag = tagFor(name);
        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, message, exception);
        }
    }

    // Below API 26 the tag is cut to 23 characters.
    public static String tagFor(String name) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            String m = "TRuntime.".concat(name);
            return m.length() > 23 ? m.substring(0, 23) : m;
        }
        return "TRuntime.".concat(name);
    }
}
