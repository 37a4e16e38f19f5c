// Stand-in for an obfuscated library item of a result list: b is its value, null when it has none.
package unnamed;

public final class ResultItem {
    public Object b;

    public ResultItem(Object b) {
        this.b = b;
    }
}
