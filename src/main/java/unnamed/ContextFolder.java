package unnamed;

import kotlin.jvm.functions.Function2;

// Fold steps used when merging contexts. Mode 2: (Boolean, element) -> whether any element is copyable.
// Modes 3 and 4: (context, element) -> the context plus the element, copied when it is copyable.
public final class ContextFolder implements Function2 {
    public final int mode;

    public ContextFolder(int mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke(Object acc, Object item) {
        ContextElement element = (ContextElement) item;
        if (mode == 2) {
            return (Boolean) acc || element.isCopyable();
        }
        return ((ExecutionContext) acc).plus(element.isCopyable() ? element.copyForChild() : element);
    }
}
