// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class cc7 implements ValueEncoder {
    public static final cc7 a = new cc7();
}
