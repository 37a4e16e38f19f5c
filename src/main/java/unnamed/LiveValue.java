package unnamed;

// A camera value that changes over time (torch or zoom state).
public interface LiveValue {
}
