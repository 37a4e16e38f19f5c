// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class ny6 implements ValueEncoder {
    public static final ny6 a = new ny6();
}
