package unnamed;

// The default dispatcher, as a context element under InterceptorKey.
public final class DefaultDispatch implements ContextElement {
    @Override
    public ContextKey getKey() {
        return InterceptorKey.INSTANCE;
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }
}
