// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class tc7 implements ValueEncoder {
    public static final tc7 a = new tc7();
}
