// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class xj7 implements TypeBinder {
    public static final xj7 a = new xj7();
}
