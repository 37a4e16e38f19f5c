// Stand-in for an obfuscated library type (Bundle conversion options): the shared instance DEFAULT.
package unnamed;

public final class BundleConversionOptions {
    public static final BundleConversionOptions DEFAULT = new BundleConversionOptions();
}
