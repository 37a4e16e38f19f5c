// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class ux6 implements ValueEncoder {
    public static final ux6 a = new ux6();
}
