// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class e77 implements ValueEncoder {
    public static final e77 a = new e77();
}
