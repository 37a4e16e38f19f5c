// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class nf7 implements ValueEncoder {
    public static final nf7 a = new nf7();
}
