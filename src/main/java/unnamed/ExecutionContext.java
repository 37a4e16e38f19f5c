package unnamed;

import kotlin.jvm.functions.Function2;

// A coroutine context: a set of elements, at most one per ContextKey.
public interface ExecutionContext {
    ContextElement get(ContextKey key);

    Object fold(Object initial, Function2 operation);

    ExecutionContext minusKey(ContextKey key);

    // Elements of context replace the elements here that have the same key.
    default ExecutionContext plus(ExecutionContext context) {
        if (context == EmptyContext.INSTANCE) {
            return this;
        }
        return (ExecutionContext) context.fold(this, (acc, element) -> {
            ContextElement added = (ContextElement) element;
            ExecutionContext rest = ((ExecutionContext) acc).minusKey(added.getKey());
            return rest == EmptyContext.INSTANCE ? added : new CombinedContext(rest, added);
        });
    }
}
