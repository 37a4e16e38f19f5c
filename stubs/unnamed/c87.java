// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class c87 implements ValueEncoder {
    public static final c87 a = new c87();
}
