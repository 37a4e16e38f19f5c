// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class g87 implements ValueEncoder {
    public static final g87 a = new g87();
}
