package unnamed;

// The current state a PausableSource hands to its listeners.
public interface StateToken {
}
