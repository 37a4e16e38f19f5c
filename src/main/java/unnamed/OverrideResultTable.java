package unnamed;

// Maps an override result's position (overridable, conflict, incompatible) to its switch case.
public final class OverrideResultTable {
    public static final int[] table = {1, 2, 3};

    private OverrideResultTable() {
    }
}
