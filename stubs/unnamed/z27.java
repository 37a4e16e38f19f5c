// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class z27 implements ValueEncoder {
    public static final z27 a = new z27();
}
