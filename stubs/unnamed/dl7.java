// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class dl7 implements ValueEncoder {
    public static final dl7 a = new dl7();
}
