// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class i47 implements ValueEncoder {
    public static final i47 a = new i47();
}
