package unnamed;

public final class ThreadContextKeyHolder {
    // Marks a context whose coroutine was started undispatched, so its thread context must be saved.
    public static final ContextKey KEY = new ContextKey() {
        @Override
        public String toString() {
            return "UndispatchedMarker";
        }
    };

    private ThreadContextKeyHolder() {
    }
}
