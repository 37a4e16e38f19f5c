// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class de7 implements ValueEncoder {
    public static final de7 a = new de7();
}
