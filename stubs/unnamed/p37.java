// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class p37 implements ValueEncoder {
    public static final p37 a = new p37();
}
