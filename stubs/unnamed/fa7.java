// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class fa7 implements ValueEncoder {
    public static final fa7 a = new fa7();
}
