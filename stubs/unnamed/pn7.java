// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class pn7 implements ValueEncoder {
    public static final pn7 a = new pn7();
}
