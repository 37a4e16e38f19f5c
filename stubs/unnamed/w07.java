// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class w07 implements ValueEncoder {
    public static final w07 a = new w07();
}
