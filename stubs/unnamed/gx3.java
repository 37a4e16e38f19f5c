// Stand-in for an obfuscated library type (codec made by a factory): only the type.
package unnamed;

public interface gx3 {
}
