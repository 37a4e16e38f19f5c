// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class u77 implements ValueEncoder {
    public static final u77 a = new u77();
}
