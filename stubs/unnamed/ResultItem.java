// Stand-in for an obfuscated library item of a result list: value holds its value, null when it has none.
package unnamed;

public final class ResultItem {
    public Object value;

    public ResultItem(Object value) {
        this.value = value;
    }
}
