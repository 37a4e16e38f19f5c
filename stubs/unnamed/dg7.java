// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class dg7 implements ValueEncoder {
    public static final dg7 a = new dg7();
}
