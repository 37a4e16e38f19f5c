// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class r57 implements ValueEncoder {
    public static final r57 a = new r57();
}
