// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class i77 implements ValueEncoder {
    public static final i77 a = new i77();
}
