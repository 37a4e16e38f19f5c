// Stand-in for an obfuscated library type (Bundle conversion options): the shared instance Y.
package unnamed;

public final class BundleConversionOptions {
    public static final BundleConversionOptions Y = new BundleConversionOptions();
}
