package unnamed;

// A Play services API: its name, how its client is built and the key it is found by.
public final class ApiSpec {
    public final String name;
    public final ClientBuilderFactory builderFactory;
    public final ClientKeyFactory keyFactory;

    public ApiSpec(String name, ClientBuilderFactory builderFactory, ClientKeyFactory keyFactory) {
        this.name = name;
        this.builderFactory = builderFactory;
        this.keyFactory = keyFactory;
    }
}
