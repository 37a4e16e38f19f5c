// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class e07 implements ValueEncoder {
    public static final e07 a = new e07();
}
