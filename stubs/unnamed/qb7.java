// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class qb7 implements ValueEncoder {
    public static final qb7 a = new qb7();
}
