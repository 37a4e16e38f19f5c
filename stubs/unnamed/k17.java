// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class k17 implements ValueEncoder {
    public static final k17 a = new k17();
}
