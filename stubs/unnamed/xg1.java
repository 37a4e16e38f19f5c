// Stand-in for an obfuscated library interface (component factory): the member VolumeController implements.
package unnamed;

public interface xg1 {
    Object createHelper(ComponentContainer container);
}
