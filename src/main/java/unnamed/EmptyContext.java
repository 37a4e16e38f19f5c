/*
 * Acts as the identity for combining contexts: lookups find nothing, and adding it to another
 * context changes nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

// The context with no elements.
public final class EmptyContext implements ExecutionContext {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }

    @Override
    public ContextElement get(ContextKey key) {
        return null;
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        // With no elements, operation is never called and the seed comes back unchanged.
        return initial;
    }

    @Override
    public ExecutionContext minusKey(ContextKey key) {
        return this;
    }

    @Override
    public ExecutionContext plus(ExecutionContext context) {
        // Empty plus c gives c itself.
        return context;
    }

    @Override
    public String toString() {
        return "EmptyContext";
    }
}
