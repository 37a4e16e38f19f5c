// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class bj7 implements ValueEncoder {
    public static final bj7 a = new bj7();
}
