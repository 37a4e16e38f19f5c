// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class o17 implements ValueEncoder {
    public static final o17 a = new o17();
}
