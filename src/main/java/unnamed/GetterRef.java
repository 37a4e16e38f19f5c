package unnamed;

// A reference to a property getter.
public interface GetterRef extends PropertyGetter {
}
