// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class oc7 implements ValueEncoder {
    public static final oc7 a = new oc7();
}
