package unnamed;

public final class SingletonAdapter implements TypeBinder {
    public static final SingletonAdapter INSTANCE = new SingletonAdapter();

    static {
        // Static initializers run in textual order, so INSTANCE already exists when this
        // registration runs at class load.
        TypeBindings.build(TypeBindings.describe(BoundType.class, TypeBindings.indexed(TypeBindings.describe(BoundType.class, new BindingFactory(1)), 2)));
    }

    // Never succeeds: a null target throws NullPointerException, any other target ClassCastException.
    @Override
    public final void bind(Object binder, Object t) {
        if (binder == null) {
            SyntheticSource source = (SyntheticSource) t;
            throw null;
        }
        throw new ClassCastException();
    }
}
