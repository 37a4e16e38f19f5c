// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class m87 implements ValueEncoder {
    public static final m87 a = new m87();
}
