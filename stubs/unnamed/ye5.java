// Stand-in for a camera library's feature support check: isSupported() says whether the feature is supported.
package unnamed;

public final class ye5 {
    public final boolean supported;

    public ye5(boolean supported) {
        this.supported = supported;
    }

    public boolean isSupported() {
        return supported;
    }
}
