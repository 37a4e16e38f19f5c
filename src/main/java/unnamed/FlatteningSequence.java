/*
 * Joins a sequence of sequences lazily, opening each inner iterator only when the previous one is
 * used up.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;

// The items of each inner sequence in turn.
public final class FlatteningSequence implements LazySequence {
    private final LazySequence sequences;

    public FlatteningSequence(LazySequence sequences) {
        this.sequences = sequences;
    }

    @Override
    public Iterator<Object> iterator() {
        Iterator<Object> outer = sequences.iterator();
        return new Iterator<Object>() {
            // Starts empty so that the first hasNext pulls from outer.
            private Iterator<Object> inner = Collections.emptyIterator();

            @Override
            public boolean hasNext() {
                // Loops past empty inner sequences, and each outer item must be a LazySequence or
                // the cast fails. Example: [1], [], [2, 3] yields 1, 2, 3.
                while (!inner.hasNext() && outer.hasNext()) {
                    inner = ((LazySequence) outer.next()).iterator();
                }
                return inner.hasNext();
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new java.util.NoSuchElementException();
                }
                return inner.next();
            }
        };
    }
}
