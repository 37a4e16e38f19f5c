package unnamed;

public final class TypeGuardBinder implements TypeBinder {

    public static final TypeGuardBinder INSTANCE = new TypeGuardBinder();

    /**
     * Never returns normally: a null value throws NullPointerException after context is cast to
     * Visitee, and any other value throws ClassCastException.
     */
    @Override
    public final void encode(Object value, Object context) {
        if(value == null) {
            Visitee visitee = (Visitee)context;
            throw null;
        }

        throw new ClassCastException();
    }

    static {
        Class cls = FieldMarker.class;
        TypeBindings.build(TypeBindings.describe(cls, TypeBindings.indexed(TypeBindings.describe(cls, new TagMarker(1)), 2)));
    }
}
