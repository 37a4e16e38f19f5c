// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class i57 implements ValueEncoder {
    public static final i57 a = new i57();
}
