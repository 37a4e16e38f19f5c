package unnamed;

public final class TypeCastBinder implements TypeBinder {

    public static final TypeCastBinder INSTANCE = new TypeCastBinder();

    /**
     * Always throws, as TypeGuardBinder.encode does.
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
        Class cls0 = FieldMarker.class;
        Class cls1 = FieldMarker.class;
        Class cls2 = FieldMarker.class;
        Class cls3 = FieldMarker.class;
        // Built once at class load: four FieldMarker levels are nested around tag 1, indexed 2, 3
        // and 4 from the inside out.
        TypeBindings.build(TypeBindings.describe(cls3, TypeBindings.indexed(TypeBindings.describe(cls2, TypeBindings.indexed(TypeBindings.describe(cls1, TypeBindings.indexed(TypeBindings.describe(cls0, new TagMarker(1)), 2)), 3)), 4)));
    }
}
