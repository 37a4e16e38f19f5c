/*
 * Declares an indexable, iterable list whose callers read its size and entries by index and may
 * replace one entry in place.
 */
package unnamed;

import java.util.Iterator;

// A read-mostly list of entries.
public abstract class AbstractList implements Iterable {
    public abstract int getSize();

    public abstract Object get(int index);

    public abstract void set(int index, ListEntry element);

    @Override
    public abstract Iterator iterator();
}
