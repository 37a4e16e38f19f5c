package unnamed;

import kotlin.jvm.functions.Function0;

// A value made by its initializer on the first invoke, then kept (null included).
public final class LazyValue implements ClickAction {
    private static final Object UNSET = new Object();
    private final Function0<?> initializer;
    private volatile Object value = UNSET;

    public LazyValue(Function0<?> initializer) {
        this.initializer = initializer;
    }

    @Override
    public synchronized Object invoke() {
        if (value == UNSET) {
            value = initializer.invoke();
        }
        return value;
    }
}
