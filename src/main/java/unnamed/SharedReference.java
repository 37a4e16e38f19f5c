package unnamed;

import java.io.Closeable;
import java.io.IOException;

// A counted reference to a shared value: clones share the count, and the value (if Closeable) is
// closed when the last reference is closed.
public final class SharedReference implements Closeable {
    private final Object value;
    private final int[] count;
    private boolean closed;

    public SharedReference(Object value) {
        this(value, new int[] {1});
    }

    private SharedReference(Object value, int[] count) {
        this.value = value;
        this.count = count;
    }

    public synchronized Object get() {
        if (closed) {
            throw new IllegalStateException("reference closed");
        }
        return value;
    }

    // A new reference to the same value, or null if this one is closed.
    public synchronized SharedReference cloneOrNull() {
        if (closed) {
            return null;
        }
        synchronized (count) {
            count[0]++;
        }
        return new SharedReference(value, count);
    }

    @Override
    public void close() {
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
        }
        boolean last;
        synchronized (count) {
            last = --count[0] == 0;
        }
        if (last && value instanceof Closeable) {
            try {
                ((Closeable) value).close();
            } catch (IOException ignored) {
            }
        }
    }

    public static SharedReference cloneOrNull(SharedReference reference) {
        return reference == null ? null : reference.cloneOrNull();
    }

    public static void closeSafely(SharedReference reference) {
        if (reference != null) {
            reference.close();
        }
    }
}
