package unnamed;

// An event to send; a transport backend encodes it into the payload it sends.
public interface EventPayload {
}
