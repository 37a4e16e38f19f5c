// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class ez6 implements ValueEncoder {
    public static final ez6 a = new ez6();
}
