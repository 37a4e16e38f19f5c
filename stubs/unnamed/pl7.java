// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class pl7 implements ValueEncoder {
    public static final pl7 a = new pl7();
}
