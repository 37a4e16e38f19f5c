// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class jf7 implements ValueEncoder {
    public static final jf7 a = new jf7();
}
