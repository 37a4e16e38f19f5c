// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class zd7 implements ValueEncoder {
    public static final zd7 a = new zd7();
}
