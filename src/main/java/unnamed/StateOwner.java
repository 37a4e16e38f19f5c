package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

// Two values with a scaled value (scale 1) and its wrapper, each made on first use.
public final class StateOwner {
    public final float firstValue;
    public final float secondValue;
    public final Lazy lazyValue;
    public final Lazy wrapper;

    public StateOwner(float firstValue, float secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.lazyValue = LazyKt.lazy(new LazyValueFactory(this, 0));
        this.wrapper = LazyKt.lazy(new LazyValueFactory(this, 1));
    }
}
