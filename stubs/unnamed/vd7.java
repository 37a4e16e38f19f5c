// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class vd7 implements ValueEncoder {
    public static final vd7 a = new vd7();
}
