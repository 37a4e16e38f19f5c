package unnamed;

public final class RecordSchemaRegistrar implements ValueEncoder {
    public static final RecordSchemaRegistrar INSTANCE = new RecordSchemaRegistrar();

    static {
        // Registers the nested FieldMarker bindings, at levels 2 and 3 around FieldTag(1), when
        // the class loads.
        TypeBindings.build(TypeBindings.describe(FieldMarker.class, TypeBindings.indexed(TypeBindings.describe(FieldMarker.class, TypeBindings.indexed(TypeBindings.describe(FieldMarker.class, new FieldTag(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // encode() never returns. A null value throws NullPointerException and any other value
        // throws ClassCastException.
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
