// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class vb7 implements ValueEncoder {
    public static final vb7 a = new vb7();
}
