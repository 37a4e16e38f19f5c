// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class ya7 implements ValueEncoder {
    public static final ya7 a = new ya7();
}
