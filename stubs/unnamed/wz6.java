// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class wz6 implements ValueEncoder {
    public static final wz6 a = new wz6();
}
