// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class tj7 implements ValueEncoder {
    public static final tj7 a = new tj7();
}
