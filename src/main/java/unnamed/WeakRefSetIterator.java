package unnamed;

import java.lang.ref.WeakReference;
import java.util.Iterator;

/** Walks a copy of a WeakRefSet's references (taken when it starts); their targets may be gone. */
public final class WeakRefSetIterator implements Iterator<WeakReference<Object>> {
    private final Iterator<WeakReference<Object>> refs;

    public WeakRefSetIterator(WeakRefSet set) {
        this.refs = set.snapshot().iterator();
    }

    @Override
    public boolean hasNext() {
        return refs.hasNext();
    }

    @Override
    public WeakReference<Object> next() {
        return refs.next();
    }
}
