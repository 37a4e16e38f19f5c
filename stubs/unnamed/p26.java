// Stand-in for an obfuscated library type (compared by xu1): only the type.
package unnamed;

public final class p26 {
}
