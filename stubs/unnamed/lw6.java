// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class lw6 implements ValueEncoder {
    public static final lw6 a = new lw6();
}
