// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class m97 implements ValueEncoder {
    public static final m97 a = new m97();
}
