package unnamed;

// The key an API's client is found by; kind says which.
public final class ClientKeyFactory {
    public final int kind;

    public ClientKeyFactory(int kind) {
        this.kind = kind;
    }
}
