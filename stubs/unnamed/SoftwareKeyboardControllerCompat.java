// Stand-in for an obfuscated androidx SoftwareKeyboardControllerCompat: y is its implementation.
package unnamed;

public final class SoftwareKeyboardControllerCompat {
    public final SoftwareKeyboardControllerImpl y;

    public SoftwareKeyboardControllerCompat(SoftwareKeyboardControllerImpl y) {
        this.y = y;
    }
}
