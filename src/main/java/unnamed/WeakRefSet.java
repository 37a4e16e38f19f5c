/*
 * Stores weak references with identity-based duplicate checks. Both methods lock on the set, and
 * snapshot hands out a copy, so callers can iterate without holding the lock.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** A set of weakly held objects: collected ones drop out. */
public final class WeakRefSet {
    public final List<WeakReference<Object>> refs = new ArrayList<>();

    public synchronized void add(Object item) {
        for (WeakReference<Object> ref : refs) {
            if (ref.get() == item) return;
        }
        // Pruning happens only on adds that are not duplicates.
        refs.removeIf(ref -> ref.get() == null);
        refs.add(new WeakReference<>(item));
    }

    synchronized List<WeakReference<Object>> snapshot() {
        return new ArrayList<>(refs);
    }
}
