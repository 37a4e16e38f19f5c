package unnamed;

import android.os.Build;
import android.util.Log;

public abstract class RuntimeLog {

    public static void debug(String str, String str2, Object obj) {
        String tagFor = tagFor(str);
        // The message is formatted only when this level is enabled for the tag.
        if (Log.isLoggable(tagFor, 3)) {
            Log.d(tagFor, String.format(str2, obj));
        }
    }

    public static void error(String str, String str2, Exception exception) {
        String tagFor = tagFor(str);
        if (Log.isLoggable(tagFor, 6)) {
            Log.e(tagFor, str2, exception);
        }
    }

    // Below API 26 the tag is cut to 23 characters.
    public static String tagFor(String str) {
        if (Build.VERSION.SDK_INT < 26) {
            String m = "TRuntime.".concat(str);
            // For example, a 20-character name gives 29 characters with the prefix, which is cut
            // to the first 23.
            return m.length() > 23 ? m.substring(0, 23) : m;
        }
        return "TRuntime.".concat(str);
    }
}
