// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class u97 implements ValueEncoder {
    public static final u97 a = new u97();
}
