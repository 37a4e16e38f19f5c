// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class uy6 implements ValueEncoder {
    public static final uy6 a = new uy6();
}
