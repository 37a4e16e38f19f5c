// Stand-in for an obfuscated library encoder: the shared instance a that VolumeController.registerConverters binds.
package unnamed;

public final class oi7 implements TypeBinder {
    public static final oi7 a = new oi7();
}
