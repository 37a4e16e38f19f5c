// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class ld7 implements ValueEncoder {
    public static final ld7 a = new ld7();
}
