package unnamed;

// The work of an install request; kind says which call it is.
public final class InstallCall {
    public final int kind;
    public final InstallRequest request;

    public InstallCall(int kind, InstallRequest request) {
        this.kind = kind;
        this.request = request;
    }
}
