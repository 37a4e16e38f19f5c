/*
 * Maps a source sequence lazily, and each iterator pulls source items only as hasNext needs them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

// The items of a sequence put through a function; null results are left out.
public final class FilteredSequence implements LazySequence {
    private final LazySequence source;
    private final Function1<Object, Object> transform;

    public FilteredSequence(LazySequence source, Function1<Object, Object> transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Iterator<Object> iterator() {
        Iterator<Object> items = source.iterator();
        return new Iterator<Object>() {
            private Object next;

            @Override
            public boolean hasNext() {
                // Skips source items whose result is null, and the first non-null result waits in
                // next, so repeated hasNext calls do not advance the source. Example: source a, b,
                // c where b maps to null yields f(a) then f(c).
                while (next == null && items.hasNext()) {
                    next = transform.invoke(items.next());
                }
                return next != null;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new java.util.NoSuchElementException();
                }
                Object result = next;
                // Clearing the slot lets the following hasNext fetch a fresh item.
                next = null;
                return result;
            }
        };
    }
}
