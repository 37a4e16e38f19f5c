// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class ox6 implements ValueEncoder {
    public static final ox6 a = new ox6();
}
