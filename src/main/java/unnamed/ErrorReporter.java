package unnamed;

import android.util.Log;

/** Reports a property index no accessor knows; the caller goes on (getters yield null). */
public final class ErrorReporter {
    public static void report(String index) {
        Log.w("PropertyAccessor", "Unknown property index: " + index);
    }
}
