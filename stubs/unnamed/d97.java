// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class d97 implements ValueEncoder {
    public static final d97 a = new d97();
}
