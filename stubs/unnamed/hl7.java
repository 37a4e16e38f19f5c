// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class hl7 implements ValueEncoder {
    public static final hl7 a = new hl7();
}
