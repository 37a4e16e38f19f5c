// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class pz6 implements ValueEncoder {
    public static final pz6 a = new pz6();
}
