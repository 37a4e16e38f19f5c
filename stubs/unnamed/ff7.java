// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class ff7 implements ValueEncoder {
    public static final ff7 a = new ff7();
}
