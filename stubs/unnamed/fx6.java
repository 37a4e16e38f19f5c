// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class fx6 implements ValueEncoder {
    public static final fx6 a = new fx6();
}
