/*
 * Builds an argument list in call order: add appends one value, and addAll appends the items of a
 * spread array after it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

// Collects call arguments: single values and spread arrays, in order.
public final class ArgsBuilder {
    public final ArrayList items;

    public ArgsBuilder(int size) {
        this.items = new ArrayList(size);
    }

    public void add(Object item) {
        items.add(item);
    }

    public void addAll(Object[] spread) {
        // A null or empty spread adds nothing; otherwise capacity grows once before the copy.
        if (spread != null && spread.length > 0) {
            items.ensureCapacity(items.size() + spread.length);
            Collections.addAll(items, spread);
        }
    }
}
