// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class k67 implements ValueEncoder {
    public static final k67 a = new k67();
}
