// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class he7 implements TypeBinder {
    public static final he7 a = new he7();
}
