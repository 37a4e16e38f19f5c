// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class qg7 implements TypeBinder {
    public static final qg7 a = new qg7();
}
