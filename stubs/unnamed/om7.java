// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class om7 implements ValueEncoder {
    public static final om7 a = new om7();
}
