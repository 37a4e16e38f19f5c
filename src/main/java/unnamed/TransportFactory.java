package unnamed;

// A backend that encodes events before they are stored for sending.
public interface TransportFactory extends TransportBackend {
    EventPayload encode(EventPayload event);
}
