// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class cx6 implements ValueEncoder {
    public static final cx6 a = new cx6();
}
