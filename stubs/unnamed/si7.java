// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class si7 implements ValueEncoder {
    public static final si7 a = new si7();
}
