// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class yk7 implements ValueEncoder {
    public static final yk7 a = new yk7();
}
