package unnamed;

// A member scope.
public interface Scope {
}
