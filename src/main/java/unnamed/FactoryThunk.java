/*
 * Deferred ClickAction: kind 0 wraps the LazyPropertyGetter in a new Getter, and any other kind
 * calls it on its own receiver with a null argument.
 */
package unnamed;

public final class FactoryThunk implements ClickAction {
    public final int kind;
    public final LazyPropertyGetter target;

    public FactoryThunk(LazyPropertyGetter target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new Getter(target);
            default:
                return target.call(target.receiver(), null);
        }
    }
}
