// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class hz6 implements ValueEncoder {
    public static final hz6 a = new hz6();
}
