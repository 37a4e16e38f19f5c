package unnamed;

// Observes a LiveData value.
public interface LiveDataObserver {
}
