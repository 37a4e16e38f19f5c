// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class ym7 implements ValueEncoder {
    public static final ym7 a = new ym7();
}
