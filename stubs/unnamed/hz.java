// Stand-in for an obfuscated library type (bitmap target): only the type.
package unnamed;

public final class hz {
}
