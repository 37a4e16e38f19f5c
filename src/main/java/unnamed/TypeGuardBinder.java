package unnamed;

public final class TypeGuardBinder implements ValueEncoder {

    public static final TypeGuardBinder INSTANCE = new TypeGuardBinder();

    /**
     * Never returns normally: a null value throws NullPointerException after context is cast to
     * EncoderContext, and any other value throws ClassCastException.
     */
    @Override
    public final void encode(Object value, Object context) {
        if(value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }

        throw new ClassCastException();
    }

    static {
        TypeBindings.build(TypeBindings.describe(FieldMarker.class, TypeBindings.indexed(TypeBindings.describe(FieldMarker.class, new FieldTag(1)), 2)));
    }
}
