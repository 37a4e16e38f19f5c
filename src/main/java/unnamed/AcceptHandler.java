package unnamed;

public final class AcceptHandler implements ValueEncoder {
    public static final AcceptHandler INSTANCE = new AcceptHandler();

    static {
        TypeBindings.build(TypeBindings.describe(SerializedTypeB.class, TypeBindings.indexed(TypeBindings.describe(SerializedTypeB.class, TypeBindings.indexed(TypeBindings.describe(SerializedTypeB.class, new FieldTag(1)), 2)), 3)));
    }

    @Override
    public final void a(Object value, Object context) {
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
