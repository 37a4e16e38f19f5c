// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class f27 implements ValueEncoder {
    public static final f27 a = new f27();
}
