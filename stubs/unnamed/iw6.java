// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class iw6 implements ValueEncoder {
    public static final iw6 a = new iw6();
}
