// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class s47 implements ValueEncoder {
    public static final s47 a = new s47();
}
