// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class ca7 implements TypeBinder {
    public static final ca7 a = new ca7();
}
