// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class xh7 implements ValueEncoder {
    public static final xh7 a = new xh7();
}
