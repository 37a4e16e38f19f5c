// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class ry6 implements ValueEncoder {
    public static final ry6 a = new ry6();
}
