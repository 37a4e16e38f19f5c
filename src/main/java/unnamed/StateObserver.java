package unnamed;

// Observes a camera's state.
public interface StateObserver {
}
