// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class hn7 implements ValueEncoder {
    public static final hn7 a = new hn7();
}
