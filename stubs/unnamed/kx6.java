// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class kx6 implements ValueEncoder {
    public static final kx6 a = new kx6();
}
