// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class m77 implements ValueEncoder {
    public static final m77 a = new m77();
}
