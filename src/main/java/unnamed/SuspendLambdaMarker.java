package unnamed;

// Marks a frame (a dispatched coroutine) where the search for a thread-context holder stops.
public interface SuspendLambdaMarker extends ContinuationStackFrame {
}
