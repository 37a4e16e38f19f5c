// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class jy6 implements ValueEncoder {
    public static final jy6 a = new jy6();
}
