// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class d47 implements ValueEncoder {
    public static final d47 a = new d47();
}
