// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class tn7 implements ValueEncoder {
    public static final tn7 a = new tn7();
}
