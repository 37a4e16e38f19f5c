// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class ln7 implements ValueEncoder {
    public static final ln7 a = new ln7();
}
