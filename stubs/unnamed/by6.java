// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class by6 implements ValueEncoder {
    public static final by6 a = new by6();
}
