// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class he7 implements ValueEncoder {
    public static final he7 a = new he7();
}
