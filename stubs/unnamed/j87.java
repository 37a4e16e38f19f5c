// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class j87 implements ValueEncoder {
    public static final j87 a = new j87();
}
