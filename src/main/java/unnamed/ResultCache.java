package unnamed;

import java.util.HashMap;

/** Pending font requests by key, with the callbacks waiting for each. */
public final class ResultCache extends HashMap<Object, Object> {
    public ResultCache(int initialCapacity) {
        super(initialCapacity);
    }
}
