package unnamed;

// The clock a camera's timestamps use.
public enum TimebaseType {
    UPTIME,
    REALTIME
}
