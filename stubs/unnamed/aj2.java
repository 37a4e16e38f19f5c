// Stand-in for an obfuscated library type (adapter source): the shared default instance n.
package unnamed;

public final class aj2 {
    public static final aj2 n = new aj2();
}
