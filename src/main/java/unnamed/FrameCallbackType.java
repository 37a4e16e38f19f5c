package unnamed;

/** The queue a frame callback waits in. */
public enum FrameCallbackType {
    TIMERS_EVENTS
}
