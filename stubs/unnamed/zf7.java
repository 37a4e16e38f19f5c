// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class zf7 implements ValueEncoder {
    public static final zf7 a = new zf7();
}
