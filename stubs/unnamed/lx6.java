// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class lx6 implements ValueEncoder {
    public static final lx6 a = new lx6();
}
