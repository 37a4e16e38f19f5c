package unnamed;

// A request handed to an engine's delegate.
public interface Request {
}
