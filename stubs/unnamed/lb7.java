// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class lb7 implements ValueEncoder {
    public static final lb7 a = new lb7();
}
