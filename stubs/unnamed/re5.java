// Stand-in for an obfuscated library type (codec options): only the type.
package unnamed;

public final class re5 {
}
