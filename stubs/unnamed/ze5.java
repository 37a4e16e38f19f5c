// Stand-in for a camera library's session config: operatingMode is its operating mode.
package unnamed;

public final class ze5 {
    public final int operatingMode;

    public ze5(int operatingMode) {
        this.operatingMode = operatingMode;
    }
}
