// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class ck7 implements ValueEncoder {
    public static final ck7 a = new ck7();
}
