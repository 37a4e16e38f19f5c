// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class u37 implements ValueEncoder {
    public static final u37 a = new u37();
}
