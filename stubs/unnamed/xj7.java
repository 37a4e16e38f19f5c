// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class xj7 implements ValueEncoder {
    public static final xj7 a = new xj7();
}
