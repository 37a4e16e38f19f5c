// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class y57 implements ValueEncoder {
    public static final y57 a = new y57();
}
