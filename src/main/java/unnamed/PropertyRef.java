package unnamed;

// A reference to the property called name declared in owner.
public final class PropertyRef implements Property {
    public final Class<?> owner;
    public final String name;

    public PropertyRef(Class<?> owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    @Override
    public String toString() {
        return "property " + name + " (" + owner.getName() + ")";
    }
}
