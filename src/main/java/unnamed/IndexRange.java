package unnamed;

import java.util.Iterator;

/** The ints from first up to, but not including, end. */
public final class IndexRange implements Iterable<Integer> {
    public final int first;
    public final int end;

    public IndexRange(int first, int end) {
        this.first = first;
        this.end = end;
    }

    public static IndexRange until(int first, int end) {
        return new IndexRange(first, end);
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IndexIterator(first, end);
    }
}
