// Stand-in for an obfuscated library helper: holds the component it was made from.
package unnamed;

public final class tm7 {
    public final uw3 component;

    public tm7(uw3 component) {
        this.component = component;
    }
}
