// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class hd7 implements ValueEncoder {
    public static final hd7 a = new hd7();
}
