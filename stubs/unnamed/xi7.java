// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class xi7 implements ValueEncoder {
    public static final xi7 a = new xi7();
}
