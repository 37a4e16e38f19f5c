// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class vf7 implements ValueEncoder {
    public static final vf7 a = new vf7();
}
