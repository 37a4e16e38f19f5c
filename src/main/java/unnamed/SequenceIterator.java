/*
 * Takes the iterator of a LazySequence once, when constructed, and forwards hasNext and next to it
 * unchanged.
 */
package unnamed;

import java.util.Iterator;

// Walks a sequence once.
public final class SequenceIterator implements Iterator<Object> {
    private final Iterator<Object> items;

    public SequenceIterator(LazySequence sequence) {
        this.items = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return items.hasNext();
    }

    @Override
    public Object next() {
        return items.next();
    }
}
