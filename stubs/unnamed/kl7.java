// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class kl7 implements ValueEncoder {
    public static final kl7 a = new kl7();
}
