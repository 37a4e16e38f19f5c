// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class a57 implements ValueEncoder {
    public static final a57 a = new a57();
}
