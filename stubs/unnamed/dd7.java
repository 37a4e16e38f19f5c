// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class dd7 implements ValueEncoder {
    public static final dd7 a = new dd7();
}
