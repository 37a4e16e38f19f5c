// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class fc7 implements ValueEncoder {
    public static final fc7 a = new fc7();
}
