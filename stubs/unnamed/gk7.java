// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class gk7 implements ValueEncoder {
    public static final gk7 a = new gk7();
}
