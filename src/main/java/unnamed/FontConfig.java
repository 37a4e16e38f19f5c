package unnamed;

// The emoji font setup: the loader that fetches the font from its provider.
public final class FontConfig {
    public final FontLoaderTask loader;

    public FontConfig(FontLoaderTask loader) {
        this.loader = loader;
    }
}
