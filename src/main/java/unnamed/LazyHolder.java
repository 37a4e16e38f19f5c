package unnamed;

import java.util.function.Supplier;

/** A value made on first use by its initializer. */
public final class LazyHolder {
    public final Supplier<?> initializer;

    public LazyHolder(Supplier<?> initializer) {
        this.initializer = initializer;
    }
}
