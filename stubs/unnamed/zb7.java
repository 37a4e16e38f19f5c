// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class zb7 implements ValueEncoder {
    public static final zb7 a = new zb7();
}
