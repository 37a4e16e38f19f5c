// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class qe7 implements ValueEncoder {
    public static final qe7 a = new qe7();
}
