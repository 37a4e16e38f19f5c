// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class ra7 implements ValueEncoder {
    public static final ra7 a = new ra7();
}
