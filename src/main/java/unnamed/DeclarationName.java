package unnamed;

// The name of a declaration; special names are written in angle brackets.
public final class DeclarationName {
    public final String value;

    public DeclarationName(String value) {
        this.value = value;
    }

    public String asString() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
}
