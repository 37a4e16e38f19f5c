// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class v67 implements ValueEncoder {
    public static final v67 a = new v67();
}
