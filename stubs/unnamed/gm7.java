// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class gm7 implements ValueEncoder {
    public static final gm7 a = new gm7();
}
