// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class c67 implements ValueEncoder {
    public static final c67 a = new c67();
}
