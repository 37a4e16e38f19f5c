// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class uk7 implements ValueEncoder {
    public static final uk7 a = new uk7();
}
