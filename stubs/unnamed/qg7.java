// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class qg7 implements ValueEncoder {
    public static final qg7 a = new qg7();
}
