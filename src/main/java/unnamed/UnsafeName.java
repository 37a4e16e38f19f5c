package unnamed;

// The text of a dotted name, with its last segment.
public final class UnsafeName {
    public final String text;

    public UnsafeName(String text) {
        this.text = text;
    }

    public ShortName shortName() {
        return new ShortName(text.substring(text.lastIndexOf('.') + 1));
    }

    public boolean isRoot() {
        return text.isEmpty();
    }

    @Override
    public String toString() {
        return text;
    }
}
