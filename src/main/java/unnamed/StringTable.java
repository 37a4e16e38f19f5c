package unnamed;

// The strings that package metadata refers to by index.
public final class StringTable {
    public final String[] strings;

    public StringTable(String[] strings) {
        this.strings = strings;
    }

    public String get(int index) {
        return strings[index];
    }
}
