// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class q77 implements ValueEncoder {
    public static final q77 a = new q77();
}
