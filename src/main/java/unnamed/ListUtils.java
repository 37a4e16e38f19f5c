package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

// An unmodifiable list copy, plus the small list helpers callers use.
public final class ListUtils extends AbstractList<Object> {
    private final Object[] items;

    private ListUtils(Object[] items) {
        this.items = items;
    }

    public static ListUtils copyOf(Collection<?> source) {
        return new ListUtils(source.toArray());
    }

    // An empty list for null, else a list of the one element.
    public static List<Object> listOfNotNull(Object element) {
        return element == null ? Collections.emptyList() : Collections.singletonList(element);
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
