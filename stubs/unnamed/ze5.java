// Stand-in for a camera library's session config: h is its operating mode.
package unnamed;

public final class ze5 {
    public final int h;

    public ze5(int operatingMode) {
        this.h = operatingMode;
    }
}
