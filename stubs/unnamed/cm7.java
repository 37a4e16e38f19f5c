// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class cm7 implements ValueEncoder {
    public static final cm7 a = new cm7();
}
