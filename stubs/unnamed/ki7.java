// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class ki7 implements TypeBinder {
    public static final ki7 a = new ki7();
}
