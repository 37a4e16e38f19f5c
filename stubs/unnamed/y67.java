// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class y67 implements ValueEncoder {
    public static final y67 a = new y67();
}
