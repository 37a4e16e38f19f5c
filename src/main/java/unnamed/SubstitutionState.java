package unnamed;

// Counts the types one erasing substitution made raw.
public final class SubstitutionState {
    public int erasedCount;
}
