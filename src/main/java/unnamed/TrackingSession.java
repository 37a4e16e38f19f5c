package unnamed;

// A tracking session whose suspend start() is resumed through a TrackingContinuation.
public interface TrackingSession {
    Object start(Object options, TrackingContinuation continuation);
}
