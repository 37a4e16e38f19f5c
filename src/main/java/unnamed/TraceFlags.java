package unnamed;

// Whether request tracing is on; off unless a host turns it on.
public final class TraceFlags {
    public static volatile boolean enabled;

    public static boolean isTracing() {
        return enabled;
    }
}
