// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class p07 implements ValueEncoder {
    public static final p07 a = new p07();
}
