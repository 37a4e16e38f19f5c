package unnamed;

/**
 * Singleton binder that never binds; building the field descriptors in the static block is its
 * only setup.
 */
public final class ClassCastAdapter implements TypeBinder {

    public static final ClassCastAdapter INSTANCE;

    static {
        INSTANCE = new ClassCastAdapter();

        // Runs once at class load; the built descriptor is not stored.
        TypeBindings.build(TypeBindings.describe(TaggedField.class,
                TypeBindings.indexed(TypeBindings.describe(TaggedField.class,
                        TypeBindings.indexed(TypeBindings.describe(TaggedField.class, new FieldTag(1)), 2)), 3)));
    }

    // Never binds anything: null values end in a NullPointerException, all others in a ClassCastException.
    @Override
    public final void accept(Object value, Object context) {

        if (value == null) {

            // The cast runs before the throw, so a context of another type fails with
            // ClassCastException instead.
            BinderContext binderContext = (BinderContext) context;

            throw null;
        }
        throw new ClassCastException();
    }
}
