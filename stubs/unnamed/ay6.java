// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class ay6 implements ValueEncoder {
    public static final ay6 a = new ay6();
}
