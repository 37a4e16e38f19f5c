// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class lj7 implements ValueEncoder {
    public static final lj7 a = new lj7();
}
