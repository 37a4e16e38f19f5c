// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class y97 implements ValueEncoder {
    public static final y97 a = new y97();
}
