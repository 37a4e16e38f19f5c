// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class s87 implements ValueEncoder {
    public static final s87 a = new s87();
}
