// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class h37 implements ValueEncoder {
    public static final h37 a = new h37();
}
