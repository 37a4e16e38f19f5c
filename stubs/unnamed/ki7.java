// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class ki7 implements ValueEncoder {
    public static final ki7 a = new ki7();
}
