// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class q27 implements ValueEncoder {
    public static final q27 a = new q27();
}
