// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class rf7 implements ValueEncoder {
    public static final rf7 a = new rf7();
}
