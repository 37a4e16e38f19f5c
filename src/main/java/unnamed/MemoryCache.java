/*
 * Caches objects by key and evicts the least recently used entry once the limit is passed. Both
 * get and put lock the cache.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A thread-safe least-recently-used cache holding at most maxSize entries. */
public final class MemoryCache {
    private final LinkedHashMap<Object, Object> map;

    public MemoryCache(final int maxSize) {
        // The true flag orders entries by access, so each get or put moves its key to the newest
        // end.
        this.map = new LinkedHashMap<Object, Object>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
                // The map calls this after each insert, so a put that makes the size exceed
                // maxSize drops exactly one eldest entry.
                return size() > maxSize;
            }
        };
    }

    public synchronized Object get(Object key) {
        return map.get(key);
    }

    public synchronized Object put(Object key, Object value) {
        return map.put(key, value);
    }
}
