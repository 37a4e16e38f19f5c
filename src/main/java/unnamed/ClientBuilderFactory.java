package unnamed;

// Builds an API's client; kind says which API.
public final class ClientBuilderFactory {
    public final int kind;

    public ClientBuilderFactory(int kind) {
        this.kind = kind;
    }
}
