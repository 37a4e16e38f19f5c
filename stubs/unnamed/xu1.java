// Stand-in for an obfuscated library interface (equality check): the member VolumeController implements.
package unnamed;

public interface xu1 {
    boolean matches(p26 first, p26 second);
}
