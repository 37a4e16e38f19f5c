// Stand-in for an obfuscated library field tag: only the tag number its callers pass.
package unnamed;

public final class so6 {
    public final int tag;

    public so6(int tag) {
        this.tag = tag;
    }
}
