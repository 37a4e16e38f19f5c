package unnamed;

// A reference to a property setter.
public interface SetterRef extends Setter {
}
