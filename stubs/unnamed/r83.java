// Stand-in for an obfuscated library interface (value with a null default): the member VolumeController implements.
package unnamed;

public interface r83 {
    Boolean nullValue();
}
