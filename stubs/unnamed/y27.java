// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class y27 implements ValueEncoder {
    public static final y27 a = new y27();
}
