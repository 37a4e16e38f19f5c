package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Collections;

/** Loads the emoji font for one request (TaskRunnable mode 9); loadCallback gets the outcome. */
public class FontLoaderTask {
    public final Object lock = new Object();
    public final Context context;
    public final FontQuery query;
    public LoadCallback loadCallback;
    /** Where load() runs the fetch (TaskRunnable mode 9); set under lock. */
    public java.util.concurrent.Executor executor;

    public FontLoaderTask(Context context, FontQuery query) {
        this.context = context;
        this.query = query;
    }

    /** The first font the provider returns; a failed or empty fetch throws. */
    public FontEntry retrieveFontInfo() throws PackageManager.NameNotFoundException {
        FetchResult result = FontFetcher.fetch(context, Collections.singletonList(query));
        if (result.status != 0) {
            throw new RuntimeException("fetchFonts failed (" + result.status + ")");
        }
        FontEntry[] fonts = (FontEntry[]) result.families.get(0);
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return fonts[0];
    }

    /** Keeps the callback and runs the fetch on the executor. */
    public void load(LoadCallback callback) {
        synchronized (lock) {
            loadCallback = callback;
        }
        executor.execute(new TaskRunnable(9, this));
    }

    /** Drops the callback, so a finished load reports nothing more. */
    public void cleanUp() {
        synchronized (lock) {
            loadCallback = null;
        }
    }
}
