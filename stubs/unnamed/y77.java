// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class y77 implements ValueEncoder {
    public static final y77 a = new y77();
}
