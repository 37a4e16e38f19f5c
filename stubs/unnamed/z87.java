// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class z87 implements ValueEncoder {
    public static final z87 a = new z87();
}
