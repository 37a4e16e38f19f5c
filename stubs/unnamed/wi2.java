// Stand-in for an obfuscated library type (adapter target): only the type.
package unnamed;

public final class wi2 {
}
