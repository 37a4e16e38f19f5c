// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class ci7 implements ValueEncoder {
    public static final ci7 a = new ci7();
}
