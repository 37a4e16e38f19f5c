// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class dz6 implements ValueEncoder {
    public static final dz6 a = new dz6();
}
