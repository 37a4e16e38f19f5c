package unnamed;

/** A provider built over one source. */
public abstract class BaseProvider {
    public final ProviderSource source;

    public BaseProvider(ProviderSource source) {
        this.source = source;
    }
}
