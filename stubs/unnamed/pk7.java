// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class pk7 implements ValueEncoder {
    public static final pk7 a = new pk7();
}
