/*
 * Counts from first up to end, excluding end, and keeps a hasMore flag that hasNext reads instead
 * of comparing again.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks an IndexRange; hasMore is false once every index was returned. */
public final class IndexIterator implements Iterator<Integer> {
    public final int end;
    public int next;
    public boolean hasMore;

    public IndexIterator(int first, int end) {
        this.end = end;
        this.next = first;
        // An empty or reversed range, where first >= end, starts exhausted.
        this.hasMore = first < end;
    }

    public int nextInt() {
        if (!hasMore) throw new NoSuchElementException();
        int value = next++;
        // Example: with first 2 and end 4 it returns 2, then 3, and then hasMore is false.
        hasMore = next < end;
        return value;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
