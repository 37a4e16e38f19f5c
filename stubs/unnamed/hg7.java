// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class hg7 implements ValueEncoder {
    public static final hg7 a = new hg7();
}
