// Stand-in for an obfuscated androidx SoftwareKeyboardControllerCompat: impl is its implementation.
package unnamed;

public final class SoftwareKeyboardControllerCompat {
    public final SoftwareKeyboardControllerImpl impl;

    public SoftwareKeyboardControllerCompat(SoftwareKeyboardControllerImpl impl) {
        this.impl = impl;
    }
}
