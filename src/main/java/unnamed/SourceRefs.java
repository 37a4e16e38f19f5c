package unnamed;

// Where a declaration comes from in source; NO_SOURCE for made-up ones.
public final class SourceRefs {
    public static final SourceRefs NO_SOURCE = new SourceRefs();

    private SourceRefs() {
    }

    @Override
    public String toString() {
        return "NO_SOURCE";
    }
}
