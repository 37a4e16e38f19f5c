package unnamed;

// The name and JVM signature of a property.
public final class PropertyMetadata {
    public final String name;
    public final String signature;

    public PropertyMetadata(String name, String signature) {
        this.name = name;
        this.signature = signature;
    }
}
