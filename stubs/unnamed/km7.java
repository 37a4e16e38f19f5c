// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class km7 implements ValueEncoder {
    public static final km7 a = new km7();
}
