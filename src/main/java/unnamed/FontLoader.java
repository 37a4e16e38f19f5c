/*
 * Resolves font queries to Typefaces on the caller's thread and caches the successes. buildFontKey
 * turns the query list and style into a key, and getFontSync looks that key up in typefaceCache.
 * On a miss it fetches the fonts, reduces the fetch and per-font statuses to one result code,
 * builds the Typeface and stores it under the key. Statics shared by all callers also include a
 * one-thread executor, a lock object and a result cache.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;

import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class FontLoader {
    public static final MemoryCache typefaceCache = new MemoryCache(16);
    public static final ThreadPoolExecutor fontExecutor;
    public static final Object fontLock;
    public static final ResultCache fontResultCache;
    /** The context a loader instance fetches with (DispatchRunnable case 18). */
    public Context context;

    static {
        final int corePoolSize = 0;
        long keepAliveTime = 10000L;
        NamedThreadFactory threadFactory = new NamedThreadFactory(3);
        LinkedBlockingDeque<Runnable> workQueue = new LinkedBlockingDeque<>();
        final int maximumPoolSize = 1;
        // A core size of 0 with an unbounded queue keeps the pool at one thread, so tasks run one
        // at a time in submission order. That thread exits after 10 s idle.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
                corePoolSize,
                maximumPoolSize,
                keepAliveTime,
                TimeUnit.MILLISECONDS,
                workQueue,
                threadFactory
        );
        // This is allowed because keepAliveTime is positive; ThreadPoolExecutor rejects core
        // timeouts with a zero keep-alive.
        executor.allowCoreThreadTimeOut(true);
        fontExecutor = executor;
        fontLock = new Object();
        fontResultCache = new ResultCache(0);
    }

    /**
     * Joins each identifier with the style, putting ';' only between entries. Identifiers "a" and
     * "b" with style 1 give "a-1;b-1", and an empty list gives an empty key.
     */
    public static String buildFontKey(List fonts, int fontStyle) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        int size = fonts.size();
        while (i < size) {
            FontQuery font = (FontQuery) fonts.get(i);
            sb.append(font.identifier);
            sb.append("-");
            sb.append(fontStyle);
            if (i < size - 1) {
                sb.append(";");
            }
            i = i + 1;
        }
        return sb.toString();
    }

    public static TypefaceResult getFontSync(String fontKey, Context context, List fonts, int fontStyle) {
        Trace.beginSection(TraceNames.truncate("getFontSync"));
        try {
            Typeface f = (Typeface) typefaceCache.get(fontKey);
            if (f != null) {
                return new TypefaceResult(f);
            }

            FetchResult resultObject;
            try {
                resultObject = FontFetcher.fetch(context, fonts);
            } catch (PackageManager.NameNotFoundException ignored) {
                return new TypefaceResult(-1);
            }

            List families = resultObject.families;
            int statusCode = resultObject.status;
            // Fetch status 0 checks the first family: no entries gives 1, and otherwise the first
            // entry with a non-zero status decides, with negatives becoming -3 and positives kept.
            // Fetch status 1 becomes -2, and anything else becomes -3. Example: entry statuses 0,
            // 2, -5 give 2.
            if (statusCode == 0) {
                FontEntry[] entries = (FontEntry[]) families.get(0);
                if (entries == null || entries.length == 0) {
                    statusCode = 1;
                } else {
                    statusCode = 0;
                    for (FontEntry font : entries) {
                        int fontStatus = font.statusCode;
                        if (fontStatus != 0) {
                            if (fontStatus < 0) {
                                statusCode = -3;
                            } else {
                                statusCode = fontStatus;
                            }
                            break;
                        }
                    }
                }
            } else if (statusCode == 1) {
                statusCode = -2;
            } else {
                statusCode = -3;
            }

            if (statusCode != 0) {
                return new TypefaceResult(statusCode);
            }

            Typeface result;
            // Several families are combined as fallbacks only on API 29 and up; otherwise only the
            // first family is used.
            if (families.size() > 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Trace.beginSection(TraceNames.truncate("TypefaceCompat.createFromFontInfoWithFallback"));
                try {
                    result = TypefaceHelper.impl.createFromFontInfoWithFallback(context, families, fontStyle);
                } finally {
                    Trace.endSection();
                }
            } else {
                FontEntry[] entries = (FontEntry[]) families.get(0);
                Trace.beginSection(TraceNames.truncate("TypefaceCompat.createFromFontInfo"));
                try {
                    result = TypefaceHelper.impl.createFromFontInfo(context, entries, fontStyle);
                } finally {
                    Trace.endSection();
                }
            }

            // Only successes are cached, so a failed key is fetched again on the next call.
            if (result != null) {
                typefaceCache.put(fontKey, result);
                return new TypefaceResult(result);
            }

            return new TypefaceResult(-3);
        } finally {
            Trace.endSection();
        }
    }
}
