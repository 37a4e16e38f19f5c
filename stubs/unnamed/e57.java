// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class e57 implements ValueEncoder {
    public static final e57 a = new e57();
}
