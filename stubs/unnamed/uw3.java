// Stand-in for an obfuscated library type (component a helper needs): only the type.
package unnamed;

public interface uw3 {
}
