package unnamed;

import android.content.Context;

import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/** The headless tasks running for one context. */
public final class ContextTaskTracker {
    private static final WeakHashMap<Context, ContextTaskTracker> TRACKERS = new WeakHashMap<>();
    public final Set<Integer> activeTasks = new CopyOnWriteArraySet<>();

    /** One tracker per context, made on first use. */
    public static synchronized ContextTaskTracker forContext(Context context) {
        ContextTaskTracker tracker = TRACKERS.get(context);
        if (tracker == null) {
            tracker = new ContextTaskTracker();
            TRACKERS.put(context, tracker);
        }
        return tracker;
    }
}
