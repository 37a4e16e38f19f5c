package unnamed;

/** App lifecycle events. */
public enum LifecycleEvent {
    ON_PAUSE,
    ON_STOP
}
