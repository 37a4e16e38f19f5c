// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class i27 implements ValueEncoder {
    public static final i27 a = new i27();
}
