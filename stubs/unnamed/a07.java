// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class a07 implements ValueEncoder {
    public static final a07 a = new a07();
}
