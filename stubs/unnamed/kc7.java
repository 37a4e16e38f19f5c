// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class kc7 implements ValueEncoder {
    public static final kc7 a = new kc7();
}
