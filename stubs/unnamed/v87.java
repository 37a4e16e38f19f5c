// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class v87 implements ValueEncoder {
    public static final v87 a = new v87();
}
