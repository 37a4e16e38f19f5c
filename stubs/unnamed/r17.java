// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class r17 implements ValueEncoder {
    public static final r17 a = new r17();
}
