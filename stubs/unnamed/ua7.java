// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class ua7 implements ValueEncoder {
    public static final ua7 a = new ua7();
}
