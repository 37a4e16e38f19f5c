// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class n67 implements ValueEncoder {
    public static final n67 a = new n67();
}
