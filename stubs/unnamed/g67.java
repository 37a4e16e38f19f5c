// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class g67 implements ValueEncoder {
    public static final g67 a = new g67();
}
