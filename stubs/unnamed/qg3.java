// Stand-in for an obfuscated androidx SoftwareKeyboardControllerCompat: y is its implementation.
package unnamed;

public final class qg3 {
    public final g83 y;

    public qg3(g83 y) {
        this.y = y;
    }
}
