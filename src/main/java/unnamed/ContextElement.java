package unnamed;

import kotlin.jvm.functions.Function2;

// A context holding just itself.
public interface ContextElement extends ExecutionContext {
    ContextKey getKey();

    // Copyable elements get a fresh copy for each child coroutine (see ContextFolder).
    default boolean isCopyable() {
        return false;
    }

    default ContextElement copyForChild() {
        return this;
    }

    @Override
    default ContextElement get(ContextKey key) {
        return getKey() == key ? this : null;
    }

    @Override
    default Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    default ExecutionContext minusKey(ContextKey key) {
        return getKey() == key ? EmptyContext.INSTANCE : this;
    }
}
