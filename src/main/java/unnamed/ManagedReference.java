package unnamed;

import android.graphics.Bitmap;

/**
 * A counted reference to a bitmap. Clones share the count; when the last open reference closes,
 * the releaser frees the bitmap. Closing one reference twice counts once.
 */
public final class ManagedReference {
    /** Told about a reference that was never closed. */
    public interface LeakHandler {
        void reportLeak(ManagedReference reference);
    }

    public static final LeakHandler DEFAULT_LEAK_HANDLER = reference ->
            LogUtil.warn("ManagedReference", "Finalized without closing: %x", System.identityHashCode(reference));

    private static final class Shared {
        final Bitmap value;
        final BitmapReleaser releaser;
        int refCount = 1;

        Shared(Bitmap value, BitmapReleaser releaser) {
            this.value = value;
            this.releaser = releaser;
        }
    }

    private final Shared shared;
    public final LeakHandler leakHandler;
    private boolean closed;

    private ManagedReference(Shared shared, LeakHandler leakHandler) {
        this.shared = shared;
        this.leakHandler = leakHandler;
    }

    public static ManagedReference of(Bitmap value, BitmapReleaser releaser, LeakHandler leakHandler) {
        return new ManagedReference(new Shared(value, releaser), leakHandler);
    }

    /** A new reference to the same bitmap, or null when this one is closed. */
    public synchronized ManagedReference cloneOrNull() {
        if (closed) {
            return null;
        }
        synchronized (shared) {
            shared.refCount++;
        }
        return new ManagedReference(shared, leakHandler);
    }

    public synchronized Object get() {
        if (closed) {
            throw new IllegalStateException("reference is closed");
        }
        return shared.value;
    }

    public void close() {
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
        }
        boolean last;
        synchronized (shared) {
            last = --shared.refCount == 0;
        }
        if (last) {
            shared.releaser.release(shared.value);
        }
    }
}
