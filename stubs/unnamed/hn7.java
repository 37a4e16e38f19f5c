// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class hn7 implements TypeBinder {
    public static final hn7 a = new hn7();
}
