// Stand-in for Room's InvalidationTracker: only the members this project calls.
package androidx.room;

public class InvalidationTracker {
    public boolean initialized = true;

    /** Called when the database closes by itself: the tracker must set up again on next use. */
    public static void a(InvalidationTracker tracker) {
        synchronized (tracker) {
            tracker.initialized = false;
        }
    }
}
