package unnamed;

// The getter of a property.
public final class Getter {
    public final LazyPropertyGetter property;

    public Getter(LazyPropertyGetter property) {
        this.property = property;
    }
}
