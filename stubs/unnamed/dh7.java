// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class dh7 implements ValueEncoder {
    public static final dh7 a = new dh7();
}
