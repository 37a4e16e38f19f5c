package unnamed;

import java.util.function.Supplier;

/** A value made on first use by its initializer, once, even when several threads ask. */
public final class LazyHolder {
    private Supplier<?> initializer;
    private volatile Object value;

    public LazyHolder(Supplier<?> initializer) {
        this.initializer = initializer;
    }

    public Object getValue() {
        Object result = value;
        if (result == null) {
            synchronized (this) {
                result = value;
                if (result == null) {
                    result = initializer.get();
                    value = result;
                    initializer = null;
                }
            }
        }
        return result;
    }
}
