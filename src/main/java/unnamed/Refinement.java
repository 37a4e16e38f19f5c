package unnamed;

// The refinement a member scope is asked for.
public interface Refinement {
}
