package unnamed;

import java.util.function.Supplier;

/** Makes the default provider over a fresh source. */
public final class DefaultFactory implements Supplier<Object> {
    public static final DefaultFactory DEFAULT = new DefaultFactory();

    @Override
    public Object get() {
        return new DefaultProvider(new ProviderSource());
    }
}
