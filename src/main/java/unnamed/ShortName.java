package unnamed;

// One segment of a dotted name.
public final class ShortName {
    public final String identifier;

    public ShortName(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public String toString() {
        return identifier;
    }
}
