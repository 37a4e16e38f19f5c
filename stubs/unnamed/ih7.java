// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class ih7 implements ValueEncoder {
    public static final ih7 a = new ih7();
}
