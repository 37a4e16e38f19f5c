package unnamed;

import android.util.Log;

// Soft checks: a broken expectation is only logged as a warning.
public final class Preconditions2 {
    private Preconditions2() {
    }

    public static void warn(String message) {
        Log.w("Preconditions", message);
    }
}
