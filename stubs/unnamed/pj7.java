// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class pj7 implements ValueEncoder {
    public static final pj7 a = new pj7();
}
