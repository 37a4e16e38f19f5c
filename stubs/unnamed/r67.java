// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class r67 implements ValueEncoder {
    public static final r67 a = new r67();
}
