package unnamed;

// A property of a container, described by its metadata.
public class PropertyNode {
    public final Container container;
    public final PropertyMetadata metadata;

    public PropertyNode(Container container, PropertyMetadata metadata) {
        this.container = container;
        this.metadata = metadata;
    }

    @Override
    public String toString() {
        return "property " + metadata.name;
    }
}
