// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class me7 implements ValueEncoder {
    public static final me7 a = new me7();
}
