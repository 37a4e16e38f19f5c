// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class lw6 implements TypeBinder {
    public static final lw6 a = new lw6();
}
