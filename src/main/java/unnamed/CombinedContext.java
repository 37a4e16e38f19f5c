/*
 * Keeps a context as a chain that leans left: each node adds one newer element after an older
 * context. Lookups, folds and removals walk the chain from the newest element back toward the
 * oldest.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

// A context of two or more elements: the ones in left, then element.
public final class CombinedContext implements ExecutionContext {
    public final ExecutionContext left;
    public final ContextElement element;

    public CombinedContext(ExecutionContext left, ContextElement element) {
        this.left = left;
        this.element = element;
    }

    @Override
    public ContextElement get(ContextKey key) {
        // The newest element is checked first, so when two elements share a key, the one added
        // later wins.
        ContextElement found = element.get(key);
        return found != null ? found : left.get(key);
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public ExecutionContext minusKey(ContextKey key) {
        if (element.get(key) != null) {
            return left;
        }
        // When left has no such key, minusKey returns left itself, and the identity check lets
        // this whole node be reused instead of rebuilt.
        ExecutionContext rest = left.minusKey(key);
        if (rest == left) {
            return this;
        }
        // If removal leaves left empty, the lone element stands as the context by itself.
        return rest == EmptyContext.INSTANCE ? element : new CombinedContext(rest, element);
    }

    @Override
    public String toString() {
        // Elements A then B give "[A, B]": the empty accumulator takes the first element bare, and
        // each later one gets ", " before it.
        return "[" + fold("", (acc, e) -> ((String) acc).isEmpty() ? e.toString() : acc + ", " + e) + "]";
    }
}
