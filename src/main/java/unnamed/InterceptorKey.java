package unnamed;

// Key of the dispatcher (continuation interceptor) element.
public final class InterceptorKey implements ContextKey {
    public static final InterceptorKey INSTANCE = new InterceptorKey();

    private InterceptorKey() {
    }
}
