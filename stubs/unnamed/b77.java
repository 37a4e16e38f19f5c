// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class b77 implements ValueEncoder {
    public static final b77 a = new b77();
}
