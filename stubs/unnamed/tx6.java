// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class tx6 implements ValueEncoder {
    public static final tx6 a = new tx6();
}
