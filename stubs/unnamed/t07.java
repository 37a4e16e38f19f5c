// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class t07 implements ValueEncoder {
    public static final t07 a = new t07();
}
