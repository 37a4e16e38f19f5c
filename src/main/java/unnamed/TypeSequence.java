package unnamed;

import java.util.Collections;
import java.util.Iterator;

// Mode 1: the items of an iterable; any other mode: the one given item.
public final class TypeSequence implements LazySequence {
    private final Iterable<?> items;

    public TypeSequence(int mode, Object source) {
        this.items = mode == 1 ? (Iterable<?>) source : Collections.singletonList(source);
    }

    @Override
    public Iterator<Object> iterator() {
        return (Iterator<Object>) items.iterator();
    }
}
