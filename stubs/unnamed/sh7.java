// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class sh7 implements ValueEncoder {
    public static final sh7 a = new sh7();
}
