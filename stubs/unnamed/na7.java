// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class na7 implements ValueEncoder {
    public static final na7 a = new na7();
}
