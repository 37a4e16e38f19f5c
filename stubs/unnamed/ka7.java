// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class ka7 implements ValueEncoder {
    public static final ka7 a = new ka7();
}
