package unnamed;

import android.content.Context;

/**
 * Writes an uncaught exception into the pet's log before handing it to the previous handler, so
 * the app shows why the pet went away.
 */
public final class CrashReporter implements Thread.UncaughtExceptionHandler {
    public final Context context;
    public final Thread.UncaughtExceptionHandler previous;

    public CrashReporter(Context context, Thread.UncaughtExceptionHandler previous) {
        this.context = context;
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        try {
            MascotaHelper.prefs(context).edit().putString("ultimo_fallo", error.toString()).commit();
            MascotaHelper.appendLog(context, "se cerró por un error: " + error.getClass().getSimpleName() + ": " + error.getMessage());
        } catch (Throwable ignored) {
        }
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}
