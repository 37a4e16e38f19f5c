// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class y97 implements TypeBinder {
    public static final y97 a = new y97();
}
