// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class gj7 implements ValueEncoder {
    public static final gj7 a = new gj7();
}
