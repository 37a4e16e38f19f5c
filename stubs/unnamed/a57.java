// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class a57 implements TypeBinder {
    public static final a57 a = new a57();
}
