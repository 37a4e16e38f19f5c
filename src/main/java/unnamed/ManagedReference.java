package unnamed;

import android.graphics.Bitmap;

import java.io.Closeable;

/**
 * A counted reference to a bitmap (a SharedReference whose value frees it). Clones share the
 * count; when the last open reference closes, the releaser frees the bitmap. Closing one
 * reference twice counts once.
 */
public final class ManagedReference {
    /** Told about a reference that was never closed. */
    public interface LeakHandler {
        void reportLeak(ManagedReference reference);
    }

    public static final LeakHandler DEFAULT_LEAK_HANDLER = reference ->
            LogUtil.warn("ManagedReference", "Finalized without closing: %x", System.identityHashCode(reference));

    private final SharedReference shared;
    private final Bitmap value;
    public final LeakHandler leakHandler;

    private ManagedReference(SharedReference shared, Bitmap value, LeakHandler leakHandler) {
        this.shared = shared;
        this.value = value;
        this.leakHandler = leakHandler;
    }

    public static ManagedReference of(Bitmap value, BitmapReleaser releaser, LeakHandler leakHandler) {
        return new ManagedReference(new SharedReference((Closeable) () -> releaser.release(value)), value, leakHandler);
    }

    /** A new reference to the same bitmap, or null when this one is closed. */
    public ManagedReference cloneOrNull() {
        SharedReference clone = shared.cloneOrNull();
        return clone == null ? null : new ManagedReference(clone, value, leakHandler);
    }

    public Object get() {
        shared.get();
        return value;
    }

    public void close() {
        shared.close();
    }
}
