package unnamed;

import android.util.Log;

/** Warns about a controller callback call that arrived while a callback was still attached. */
public final class CallbackLogger {
    public static void warn() {
        Log.w("MediaControllerCompat", "Callback event ignored: no handler attached to this callback stub");
    }
}
