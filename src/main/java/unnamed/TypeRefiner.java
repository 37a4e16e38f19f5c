package unnamed;

// Refines types and classifiers for one module.
public interface TypeRefiner {
}
