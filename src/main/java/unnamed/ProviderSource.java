package unnamed;

/** Where a provider gets its values from. */
public class ProviderSource {
}
