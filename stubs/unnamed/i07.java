// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class i07 implements ValueEncoder {
    public static final i07 a = new i07();
}
