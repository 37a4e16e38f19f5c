package unnamed;

import android.util.Log;

// State checks: checkState fails with IllegalStateException, warn only logs a broken expectation.
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static void warn(String message) {
        Log.w("Preconditions", message);
    }
}
