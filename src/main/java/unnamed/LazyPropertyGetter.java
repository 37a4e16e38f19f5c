package unnamed;

import kotlin.jvm.functions.Function2;

// A property bound to a receiver, read through an accessor (receiver, extra argument).
public final class LazyPropertyGetter {
    private final Object receiver;
    private final Function2<Object, Object, Object> accessor;

    public LazyPropertyGetter(Object receiver, Function2<Object, Object, Object> accessor) {
        this.receiver = receiver;
        this.accessor = accessor;
    }

    public Object receiver() {
        return receiver;
    }

    public Object call(Object receiver, Object argument) {
        return accessor.invoke(receiver, argument);
    }
}
