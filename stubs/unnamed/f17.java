// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class f17 implements ValueEncoder {
    public static final f17 a = new f17();
}
