// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class cn7 implements ValueEncoder {
    public static final cn7 a = new cn7();
}
