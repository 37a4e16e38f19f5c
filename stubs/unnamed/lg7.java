// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class lg7 implements ValueEncoder {
    public static final lg7 a = new lg7();
}
