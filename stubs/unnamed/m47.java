// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class m47 implements ValueEncoder {
    public static final m47 a = new m47();
}
