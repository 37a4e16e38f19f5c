// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class v57 implements ValueEncoder {
    public static final v57 a = new v57();
}
