// Stand-in for an obfuscated library item of a result list: b is its value, null when it has none.
package unnamed;

public final class zo3 {
    public Object b;

    public zo3(Object b) {
        this.b = b;
    }
}
