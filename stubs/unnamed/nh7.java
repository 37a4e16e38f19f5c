// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class nh7 implements ValueEncoder {
    public static final nh7 a = new nh7();
}
