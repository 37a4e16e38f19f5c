// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class ug7 implements ValueEncoder {
    public static final ug7 a = new ug7();
}
