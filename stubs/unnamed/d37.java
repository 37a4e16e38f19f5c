// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class d37 implements ValueEncoder {
    public static final d37 a = new d37();
}
