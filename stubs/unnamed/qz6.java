// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class qz6 implements ValueEncoder {
    public static final qz6 a = new qz6();
}
