// Stand-in for an obfuscated library type (Bundle conversion options): the shared instance Y.
package unnamed;

public final class md7 {
    public static final md7 Y = new md7();
}
