// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class p87 implements ValueEncoder {
    public static final p87 a = new p87();
}
