// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class q97 implements ValueEncoder {
    public static final q97 a = new q97();
}
