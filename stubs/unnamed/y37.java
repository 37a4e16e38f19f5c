// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class y37 implements ValueEncoder {
    public static final y37 a = new y37();
}
