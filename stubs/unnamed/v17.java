// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class v17 implements ValueEncoder {
    public static final v17 a = new v17();
}
