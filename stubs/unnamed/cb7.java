// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class cb7 implements ValueEncoder {
    public static final cb7 a = new cb7();
}
