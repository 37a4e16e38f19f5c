// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class zg7 implements ValueEncoder {
    public static final zg7 a = new zg7();
}
