// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class a27 implements ValueEncoder {
    public static final a27 a = new a27();
}
