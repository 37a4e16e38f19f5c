// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class gb7 implements ValueEncoder {
    public static final gb7 a = new gb7();
}
