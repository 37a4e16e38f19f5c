// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class ca7 implements ValueEncoder {
    public static final ca7 a = new ca7();
}
