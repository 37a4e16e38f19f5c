// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class xi7 implements TypeBinder {
    public static final xi7 a = new xi7();
}
