// Stand-in for an obfuscated library adapter: holds the source and target it joins.
package unnamed;

public final class dj2 implements ka4 {
    public final aj2 source;
    public final wi2 target;

    public dj2(aj2 source, wi2 target) {
        this.source = source;
        this.target = target;
    }
}
