/*
 * Writes messages to logcat under one fixed tag, at info level for log and at error level for
 * logError.
 */
package unnamed;

import android.util.Log;

/** Logcat lines under the "ClowiMascota" tag. */
public final class ClowiLog {
    public static final String TAG = "ClowiMascota";

    private ClowiLog() {
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }
}
