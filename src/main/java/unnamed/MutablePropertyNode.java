package unnamed;

// A property that can be written: it has a setter.
public interface MutablePropertyNode {
    PropertySetter getSetter();
}
