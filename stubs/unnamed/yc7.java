// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class yc7 implements ValueEncoder {
    public static final yc7 a = new yc7();
}
