// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class lk7 implements ValueEncoder {
    public static final lk7 a = new lk7();
}
