// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class tl7 implements ValueEncoder {
    public static final tl7 a = new tl7();
}
