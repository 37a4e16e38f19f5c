// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class xl7 implements ValueEncoder {
    public static final xl7 a = new xl7();
}
