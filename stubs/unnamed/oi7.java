// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class oi7 implements ValueEncoder {
    public static final oi7 a = new oi7();
}
