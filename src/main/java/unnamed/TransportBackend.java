package unnamed;

// A named way of sending events.
public interface TransportBackend {
}
