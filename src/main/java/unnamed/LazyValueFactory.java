/*
 * Produces values on demand for a state owner: mode 0 builds a ScaledValue from 1.0 and the
 * owner's two values, and any other mode wraps the owner's lazily held ScaledValue in a
 * ValueWrapper.
 */
package unnamed;

public final class LazyValueFactory implements ClickAction {

    public final int mode;
    public final StateOwner owner;

    public LazyValueFactory(StateOwner owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch(this.mode) {
            case 0: {
                return new ScaledValue(1.0f, this.owner.firstValue, this.owner.secondValue);
            }
            default: {
                // The cast throws ClassCastException if the lazy value is not a ScaledValue.
                return new ValueWrapper(((ScaledValue)this.owner.lazyValue.getValue()));
            }
        }
    }
}
