// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class m27 implements ValueEncoder {
    public static final m27 a = new m27();
}
