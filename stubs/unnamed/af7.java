// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class af7 implements ValueEncoder {
    public static final af7 a = new af7();
}
