package unnamed;

// The context a ContextScope runs its coroutines in.
public final class ScopeContext {
    public final ExecutionContext elements;

    public ScopeContext(ExecutionContext elements) {
        this.elements = elements;
    }
}
