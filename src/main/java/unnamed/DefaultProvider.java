package unnamed;

public final class DefaultProvider extends BaseProvider {

    public DefaultProvider(ProviderSource moshi) {
        super(moshi);
    }

    static {

        // Shared holder wrapping DefaultFactory.DEFAULT, created once at class load.
        LazyHolder DefaultHolder = new LazyHolder(DefaultFactory.DEFAULT);

        DEFAULT_INSTANCE = DefaultHolder;
    }

    public static final LazyHolder DEFAULT_INSTANCE;
}
