// Stand-in for an obfuscated library type (adapter): only the type.
package unnamed;

public interface ka4 {
}
