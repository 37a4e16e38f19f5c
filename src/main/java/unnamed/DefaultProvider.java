/*
 * Passes its ProviderSource to BaseProvider; DEFAULT_INSTANCE holds DefaultFactory.DEFAULT in a
 * LazyHolder.
 */
package unnamed;

public final class DefaultProvider extends BaseProvider {

    public DefaultProvider(ProviderSource source) {
        super(source);
    }

    static {

        DEFAULT_INSTANCE = new LazyHolder(DefaultFactory.DEFAULT);
    }

    public static final LazyHolder DEFAULT_INSTANCE;
}
