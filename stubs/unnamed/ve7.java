// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class ve7 implements ValueEncoder {
    public static final ve7 a = new ve7();
}
