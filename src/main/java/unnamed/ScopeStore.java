package unnamed;

// Per-runtime store of the objects shared with JS.
public final class ScopeStore {
    public final int kind;

    public ScopeStore(int kind) {
        this.kind = kind;
    }
}
