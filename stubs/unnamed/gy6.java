// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class gy6 implements ValueEncoder {
    public static final gy6 a = new gy6();
}
