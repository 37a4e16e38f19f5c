package unnamed;

// A request sent to a controller's queue.
public abstract class ControlRequest {
}
