// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class t47 implements ValueEncoder {
    public static final t47 a = new t47();
}
